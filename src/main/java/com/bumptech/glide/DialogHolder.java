package com.bumptech.glide;

import android.app.Dialog;

/** The main screen's dialog: storage access, or the rating asked for on leaving. */
public final class DialogHolder {
    public static Dialog dialog;

    private DialogHolder() {
    }
}
