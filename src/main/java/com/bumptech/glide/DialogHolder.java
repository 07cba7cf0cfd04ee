package com.bumptech.glide;

import android.app.Dialog;

/** The main screen's storage-access dialog. */
public final class DialogHolder {
    public static Dialog dialog;

    private DialogHolder() {
    }
}
