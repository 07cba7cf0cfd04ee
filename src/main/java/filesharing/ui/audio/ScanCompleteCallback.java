package filesharing.ui.audio;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import utils.AppUtils;

public final class ScanCompleteCallback extends Lambda implements Function1 {
    public static final ScanCompleteCallback INSTANCE = new ScanCompleteCallback(1);

    /**
     * Passes the int it receives to the shared selection count; a non-Number argument throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object p1) {
        int value = ((Number) p1).intValue();
        AppUtils.updateCount(value);
        return Unit.INSTANCE;
    }

    public ScanCompleteCallback(int arity) {
        super(arity);
    }
}
