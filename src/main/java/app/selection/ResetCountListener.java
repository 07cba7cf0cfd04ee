/*
 * A Kotlin one-argument function that unboxes the number it receives, passes it to
 * AppUtils.updateCount and returns Unit, which matches the shape countCallback takes.
 */
package app.selection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import utils.AppUtils;

public final class ResetCountListener extends Lambda implements Function1 {
    public static final ResetCountListener instance = new ResetCountListener(1);

    public ResetCountListener(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // Any Number subclass is accepted; an argument that is not a Number throws
        // ClassCastException here.
        int intValue = ((Number) obj).intValue();
        AppUtils.updateCount(intValue);
        return Unit.INSTANCE;
    }
}
