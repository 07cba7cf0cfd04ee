package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/** Shows the loading dialog while a page loads its files. */
public final class LoadingDialog {
    private LoadingDialog() {
    }

    /**
     * Shows the loading dialog kept in DialogHolder.loadingDialog; the page dismisses it when its
     * data arrives.
     */
    public static void show(Context context, Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER);
        layout.addView(new ProgressBar(context));
        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent window background leaves only the spinner visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The dialog cannot be cancelled, so back and outside taps do not close it; only a dismiss
        // does.
        dialog.setCancelable(false);
        // The dialog is stored before the check below, so a later dismiss finds it even if it was
        // never shown.
        DialogHolder.loadingDialog = dialog;
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            dialog.show();
        }
    }
}
