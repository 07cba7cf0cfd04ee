package app.album;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import utils.AppUtils;

/**
 * The images page's count callback: copies the number of selected images it is given into the
 * shared selected count, as ResetCountListener, ScanCompleteCallback and IntNotifyLambda do for
 * the other pages.
 */
public final class DefaultImageCallback extends Lambda implements Function1 {
    /**
     * Holds no state, so this one shared instance serves every caller.
     */
    public static final DefaultImageCallback INSTANCE = new DefaultImageCallback();

    public DefaultImageCallback() {
        // Arity 1, matching Function1.
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number; anything else throws ClassCastException.
        int value = ((Number) obj).intValue();
        AppUtils.updateCount(value);
        // Unit is what a Kotlin caller of a Unit-returning Function1 expects back.
        return Unit.INSTANCE;
    }
}
