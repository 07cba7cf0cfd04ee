package app.selection;

import F3.l_2;

import G3.h;

import util.AppUtils;

/**
 * Function callback that copies the number it is given into the shared selected count.
 */
public final class ResetCountListener extends h implements l_2 {
    public static final ResetCountListener instance = new ResetCountListener(1);

    public ResetCountListener(int i) {
        super(i);
    }

    @Override
    public final Object i(Object obj) {
        // The argument must be a Number; anything else throws ClassCastException.
        int intValue = ((Number) obj).intValue();
        AppUtils.selectedCount.e(intValue);
        return v3.f_2.c;
    }
}
