package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * A dialog's button: closes the dialog, then runs the action. kind 0 is the feedback dialog,
 * 1 the rating dialog, 2 and 3 the send screen's dialog.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final Activity activity;
    public final Function0 action;
    public final int kind;

    public DialogClickListener(Activity activity, Function0 action, int kind) {
        this.activity = activity;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The slot is cleared before the action runs, so a dialog the action shows in the same
        // slot is kept.
        switch (kind) {
            case 0:
                // dismiss always returns null, so the slot is cleared even when the activity is
                // finishing.
                DialogHolder.feedbackDialog = DialogDismissListener.dismiss(DialogHolder.feedbackDialog, activity);
                break;
            case 1:
                DialogHolder.dialog = DialogDismissListener.dismiss(DialogHolder.dialog, activity);
                break;
            // Kinds 2, 3 and any other unlisted kind use the transfer dialog.
            default:
                DialogHolder.transferDialog = DialogDismissListener.dismiss(DialogHolder.transferDialog, activity);
                break;
        }
        action.invoke();
    }
}
