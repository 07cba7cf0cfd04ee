package app.ui.document;

import F3.l_2;

import G3.h;

import app.util.AppUtils;

import v3.f_2;

public final class IntNotifyLambda extends h implements l_2 {
    public static final IntNotifyLambda INSTANCE = new IntNotifyLambda(1);

    public IntNotifyLambda(int arity) {
        super(arity);
    }

    /**
     * Truncates the incoming Number to an int, hands it to AppUtils.updateCount, and returns
     * f_2.c.
     */
    @Override
    public final Object i(Object obj) {
        int value = ((Number) obj).intValue();
        AppUtils.INSTANCE.updateCount(value);
        return f_2.c;
    }
}
