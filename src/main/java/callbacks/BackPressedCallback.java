package callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;

import app.binding.RatingItemBinding;
import app.selectfile.AllSelectClickListener;
import app.selectfile.SelectFileClickListener;
import app.selectfile.SendFileExitLambda;
import app.ui.actions.FeedbackDialogHandler;
import app.ui.actions.PermissionRequestHandler;

import dialogs.DialogHolder;
import com.example.filesharing.R;
import com.example.filesharing.ui.main.MainActivity;
import com.example.filesharing.ui.sendFile.AllSelectFileActivity;
import com.example.filesharing.ui.sendFile.SelectFileActivity;
import com.example.filesharing.ui.sendFile.SendFileActivity;

import dialogs.DialogClickListener;
import utils.ApplicationHolder;

/**
 * Back press per screen: 0 the receive screen and 4 the hotspot screen stop serving port 9090 and
 * close (a server blocked in accept() only wakes when its socket closes); 1 and 2 go through
 * the pick screens' own back buttons (confirming when files are selected); 3 leaves the send
 * screen for the main screen; 6 asks the main screen's user for a rating until one is stored,
 * then leaves.
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final Activity host;
    public final int kind;

    public BackPressedCallback(Activity host, int kind) {
        // Enabled from the start, so this callback takes the back press at once.
        super(true);
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        // Kinds 0 and 4, and any kind not listed, take the default branch.
        switch (kind) {
            case 1:
                // The listener receives a null view, so it must not use its argument.
                new AllSelectClickListener((AllSelectFileActivity) host, 0).onClick(null);
                return;
            case 2:
                new SelectFileClickListener((SelectFileActivity) host, 0).onClick(null);
                return;
            case 3:
                new SendFileExitLambda((SendFileActivity) host, 0).invoke();
                return;
            case 6:
                showRating((MainActivity) host);
                return;
            default:
                ApplicationHolder.application.receiverManager.closeConnection();
                host.finish();
        }
    }

    /** The rate-us dialog, unless a rating was stored already; then the app is left. */
    private static void showRating(MainActivity activity) {
        SharedPreferences preferences = activity.sharedPreferences;
        // Missing preferences count as not rated, so the dialog shows.
        if (preferences != null && preferences.getBoolean("app_rating", false)) {
            activity.finish();
            return;
        }
        RatingItemBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.rate_us_layout, null, false);
        Dialog dialog = new Dialog(activity);
        // Must come before setContentView; requesting a window feature after content is added
        // throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets only the inflated layout show.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Kept for other code to reach; the right button and a rating change reset it to null.
        DialogHolder.dialog = dialog;
        // Left: leave the app; right: stay.
        binding.leftLayout.setOnClickListener(new DialogClickListener(activity, new PermissionRequestHandler(activity, 0), 1));
        binding.rightLayout.setOnClickListener(v -> {
            dialog.dismiss();
            DialogHolder.dialog = null;
        });
        // fromUser is ignored, so a rating set from code also dismisses and opens the feedback
        // step.
        binding.ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            dialog.dismiss();
            DialogHolder.dialog = null;
            new FeedbackDialogHandler(activity, 1).invoke(rating);
        });
        // Showing a dialog for a finishing or destroyed activity can fail with a bad window token.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            dialog.show();
        }
    }
}
