package dialogs;

import android.app.Dialog;

/**
 * The app's dialogs that outlive the call that shows them, so that later callbacks can dismiss
 * them.
 */
public final class DialogHolder {
    /** The main screen's dialog: storage access, or the rating asked for on leaving. */
    public static Dialog dialog;
    /** The send screen's leave-transfer dialog. */
    public static Dialog transferDialog;
    /** The feedback dialog. */
    public static Dialog feedbackDialog;
    /** The loading dialog, dismissed when a page's data arrives. */
    public static Dialog loadingDialog;
    /** The "Wi-Fi is off" dialog of the scanner screen. */
    public static Dialog wifiOffDialog;

    /**
     * All members are static, and the private constructor prevents instances.
     */
    private DialogHolder() {
    }
}
