/*
 * Handles taps on the settings screen's rows, with the kind given at construction choosing the
 * action.
 */
package clicks;

import android.content.Intent;
import android.view.View;

import app.sendfile.UpdateLambda;

import com.example.filesharing.ui.savedFile.AllSavedFileActivity;
import com.example.filesharing.ui.setting.SettingActivity;

import utils.AppUtils;

/**
 * The settings rows: 0 back, 1 the storage row (opens the saved files), 2 share the app, 3 rate
 * it.
 */
public final class SettingClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final int kind;

    public SettingClickListener(SettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 0, 1 or 2 rates the app.
        switch (kind) {
            case 0:
                activity.finish();
                return;
            case 1:
                activity.startActivity(new Intent(activity, AllSavedFileActivity.class));
                return;
            case 2: {
                // A plain-text ACTION_SEND wrapped in a chooser titled "Share via" lets the user
                // pick which app shares it, with the app name as subject.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, AppUtils.appName);
                // The cast assumes UpdateLambda kind 5 holds a String in source; any other type
                // throws ClassCastException here.
                share.putExtra(Intent.EXTRA_TEXT, (String) new UpdateLambda(5).source);
                activity.startActivity(Intent.createChooser(share, "Share via"));
                return;
            }
            default:
                AppUtils.rateApp(activity);
        }
    }
}
