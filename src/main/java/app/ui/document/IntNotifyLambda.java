package app.ui.document;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import utils.AppUtils;

public final class IntNotifyLambda extends Lambda implements Function1 {
    public static final IntNotifyLambda INSTANCE = new IntNotifyLambda(1);

    public IntNotifyLambda(int arity) {
        super(arity);
    }

    /**
     * Truncates the incoming Number to an int, hands it to AppUtils.updateCount, and returns
     * Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        int value = ((Number) obj).intValue();
        AppUtils.updateCount(value);
        return Unit.INSTANCE;
    }
}
