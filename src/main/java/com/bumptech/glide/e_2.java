package com.bumptech.glide;

import android.app.Dialog;

/** The send screen's leave-transfer dialog. */
public final class e_2 {
    public static Dialog a;

    private e_2() {
    }
}
