package filesharing.ui.audio;

import functions.Callback;

import intrinsics.Lambda;

import core.Unit;

import common.AppUtils;

public final class ScanCompleteCallback extends Lambda implements Callback {
    public static final ScanCompleteCallback INSTANCE = new ScanCompleteCallback(1);

    /**
     * Passes the int it receives to the shared selection state; a non-Number argument throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object p1) {
        int value = ((Number) p1).intValue();
        AppUtils.selectionState.update(value);
        return Unit.INSTANCE;
    }

    public ScanCompleteCallback(int arity) {
        super(arity);
    }
}
