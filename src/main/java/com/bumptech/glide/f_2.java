package com.bumptech.glide;

import android.app.Dialog;

/**
 * The app's dialogs that outlive the call that shows them, so that later callbacks can dismiss
 * them.
 */
public class f_2 {
    /** The feedback dialog. */
    public static Dialog g;
    /** The loading dialog, dismissed when a page's data arrives. */
    public static Dialog i;
    /** The "Wi-Fi is off" dialog of the scanner screen. */
    public static Dialog j;
}
