package dialogs;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * A dialog's action row: closes the dialog, then runs the action. kind 0 is the main screen's
 * storage dialog, 1 the scanner's Wi-Fi dialog.
 */
public final class RetryClickListener implements View.OnClickListener {
    public final Function0 action;
    public final int kind;

    public RetryClickListener(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog;
        // Any kind other than 0 takes the Wi-Fi dialog.
        if (kind == 0) {
            dialog = DialogHolder.dialog;
            // The slot is cleared before the action runs, so a dialog the action shows again is
            // kept.
            DialogHolder.dialog = null;
        } else {
            dialog = DialogHolder.wifiOffDialog;
            DialogHolder.wifiOffDialog = null;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        action.invoke();
    }
}
