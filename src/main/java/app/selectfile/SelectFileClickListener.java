/*
 * Handles the two buttons of the file-selection screen, chosen by kind. Kind 0 asks for
 * confirmation through RemoveFileDialog when files are selected, and otherwise finishes. Every
 * other kind opens ScannerActivity, or shows a toast when nothing is selected. Each branch throws
 * UninitializedPropertyAccessException if the context or activity field it reads is still null.
 */
package app.selectfile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.receiver.ScannerRetryHandler;
import utils.AppUtils;
import com.example.filesharing.ui.scanner.ScannerActivity;
import com.example.filesharing.ui.sendFile.SelectFileActivity;

import kotlin.jvm.internal.Intrinsics;
import dialogs.RemoveFileDialog;

public final class SelectFileClickListener implements View.OnClickListener {
    // Selects which button of the screen this listener handles
    public final int kind;
    public final SelectFileActivity activity;

    /**
     * kind 0 is the back button; any other value, such as 1, is the send button.
     */
    public SelectFileClickListener(SelectFileActivity selectFileActivity, int i) {
        this.kind = i;
        this.activity = selectFileActivity;
    }

    @Override
    public final void onClick(View view) {
        SelectFileActivity selectFileActivity = this.activity;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(selectFileActivity, "this$0");
                // selectedTab holds the number of selected files (see SelectFileActivity), so the
                // confirmation is asked only when files are selected.
                if (selectFileActivity.selectedTab > 0) {
                    Context context = selectFileActivity.context;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    Activity activity = selectFileActivity.activity;
                    if (activity != null) {
                        // The dialog's handler is built with this screen and the code 3. This
                        // listener returns right after showing the dialog and does not finish the
                        // screen.
                        RemoveFileDialog.show(context, activity, new ScannerRetryHandler(selectFileActivity, 3));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                }
                // Reached when selectedTab is zero or below, so the screen closes without a
                // dialog.
                selectFileActivity.finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(selectFileActivity, "this$0");
                // Opens the scanner only when files are selected (selectedTab above zero);
                // otherwise a toast asks for at least one file.
                if (selectFileActivity.selectedTab > 0) {
                    Activity activity2 = selectFileActivity.activity;
                    if (activity2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    // The intent's context is the activity field, and the launch goes through the
                    // selection screen itself.
                    selectFileActivity.startActivity(new Intent(activity2, ScannerActivity.class));
                    return;
                }
                String tag = AppUtils.TAG;
                Context context2 = selectFileActivity.context;
                if (context2 != null) {
                    // The toast uses the context field, and no screen is started.
                    Toast.makeText(context2, "Please select at least 1 file", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
        }
    }
}
