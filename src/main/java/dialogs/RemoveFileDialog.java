package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import app.binding.TwoCardBinding;

import com.example.filesharing.R;

import kotlin.jvm.functions.Function0;

/** The leave-screen confirmation of the pick screens. */
public final class RemoveFileDialog {
    private RemoveFileDialog() {
    }

    /**
     * Asks before leaving a screen with files selected: the first card keeps the user on the
     * screen, the second (remove) runs onConfirm, which drops the selection.
     */
    public static void show(Context context, Activity activity, Function0 onConfirm) {
        // Inflated with no parent, so the dialog's window supplies the layout parameters.
        TwoCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.remove_file_dialog, null, false);
        // This dialog is not kept in DialogHolder; only its cards or back close it.
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        binding.firstCard.setOnClickListener(v -> dialog.dismiss());
        // Dismissing first means the dialog is gone before onConfirm runs, whatever onConfirm
        // does.
        binding.secondCard.setOnClickListener(v -> {
            dialog.dismiss();
            onConfirm.invoke();
        });
        // Shown only while the activity is alive, since showing on a finishing activity fails.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            dialog.show();
        }
    }
}
