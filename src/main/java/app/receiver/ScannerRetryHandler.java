/*
 * Runs the action a dialog confirms, chosen by kind. Kind 1 opens the system Wi-Fi settings. Every
 * other kind casts the activity to its pick screen, empties the five selection lists of that
 * screen's view model, resets the shared selected count to zero and finishes the screen.
 */
package app.receiver;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import com.example.filesharing.ui.sendFile.AllSelectFileActivity;
import com.example.filesharing.ui.sendFile.SelectFileActivity;
import com.example.filesharing.ui.sendFile.SelectFileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import utils.AppUtils;

/**
 * Actions confirmed in a dialog: 1 opens the Wi-Fi settings (scanner); 2 and 3 drop the selection
 * and close the pick screen (all files, single files).
 */
public final class ScannerRetryHandler implements Function0<Unit> {
    public final Activity activity;
    public final int kind;

    public ScannerRetryHandler(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 1:
                activity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                break;
            case 2:
                // Kind 2 requires an AllSelectFileActivity, or the cast throws ClassCastException.
                clear(((AllSelectFileActivity) activity).getViewModel());
                activity.finish();
                break;
            // Any kind other than 1 or 2 lands here and requires a SelectFileActivity.
            default:
                clear(((SelectFileActivity) activity).getViewModel());
                activity.finish();
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * The shared count is set to 0 so that it matches the now-empty lists.
     */
    private static void clear(SelectFileViewModel viewModel) {
        viewModel.selectedImages.items.clear();
        viewModel.selectedVideos.items.clear();
        viewModel.selectedAudios.items.clear();
        viewModel.selectedDocuments.items.clear();
        viewModel.selectedApps.items.clear();
        AppUtils.updateCount(0);
    }
}
