/*
 * Handles the two buttons of the all-files selection screen, chosen by kind. Kind 0 backs out:
 * when the activity's selectedCount is above zero it asks for confirmation through
 * RemoveFileDialog, and otherwise it finishes at once. Every other kind opens ScannerActivity when
 * files are selected, and otherwise shows a toast. Each branch reads the activity's context or
 * activity field and throws UninitializedPropertyAccessException if the field it needs is still
 * null.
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
import com.example.filesharing.ui.sendFile.AllSelectFileActivity;

import kotlin.jvm.internal.Intrinsics;
import dialogs.RemoveFileDialog;

public final class AllSelectClickListener implements View.OnClickListener {
    // Selects which button of the screen this listener handles
    public final int kind;
    public final AllSelectFileActivity activity;

    /**
     * kind is stored as given and is not range-checked. 0 picks the back branch, and any other
     * value, such as 1 or 7, picks the scanner branch.
     */
    public AllSelectClickListener(AllSelectFileActivity allSelectFileActivity, int i) {
        this.kind = i;
        this.activity = allSelectFileActivity;
    }

    @Override
    public final void onClick(View view) {
        AllSelectFileActivity allSelectFileActivity = this.activity;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(allSelectFileActivity, "this$0");
                // With selectedCount 3 the dialog is shown and the screen stays open. With 0, or
                // any value below zero, the screen finishes with no dialog.
                if (allSelectFileActivity.selectedCount > 0) {
                    Context context = allSelectFileActivity.context;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    Activity activity = allSelectFileActivity.activity;
                    if (activity != null) {
                        // The dialog gets a ScannerRetryHandler built from this activity and the
                        // code 2. This listener returns right after showing the dialog and does
                        // not finish the screen itself.
                        RemoveFileDialog.show(context, activity, new ScannerRetryHandler(allSelectFileActivity, 2));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                }
                allSelectFileActivity.finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(allSelectFileActivity, "this$0");
                if (allSelectFileActivity.selectedCount > 0) {
                    Activity activity2 = allSelectFileActivity.activity;
                    if (activity2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    // The intent is built from the activity field, while startActivity is called
                    // on the selection screen itself.
                    allSelectFileActivity.startActivity(new Intent(activity2, ScannerActivity.class));
                    return;
                }
                String tag = AppUtils.TAG;
                Context context2 = allSelectFileActivity.context;
                if (context2 != null) {
                    // This is reached only when selectedCount is zero or below, so nothing is
                    // launched.
                    Toast.makeText(context2, "Please select at least 1 file", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
        }
    }
}
