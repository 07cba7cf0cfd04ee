package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * Closes a dialog: kind 2 the main screen's storage dialog, 3 the scanner's Wi-Fi dialog.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public DialogDismissListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 2 closes the Wi-Fi dialog.
        if (kind == 2) {
            DialogHolder.dialog = dismiss(DialogHolder.dialog, activity);
        } else {
            DialogHolder.wifiOffDialog = dismiss(DialogHolder.wifiOffDialog, activity);
        }
    }

    /** Dismisses the dialog while its activity is alive; returns what the holder keeps (null). */
    static Dialog dismiss(Dialog dialog, Activity activity) {
        // Dismissing on a finishing or destroyed activity can throw, so the call is skipped then,
        // but the slot is still cleared.
        if (dialog != null && dialog.isShowing() && !activity.isFinishing() && !activity.isDestroyed()) {
            dialog.dismiss();
        }
        return null;
    }
}
