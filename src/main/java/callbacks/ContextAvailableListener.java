/*
 * Runs when an activity's context becomes available and does a one-time setup per activity
 * instance, guarded by that activity's injected flag. The same listener class serves five
 * activities; the kind given at construction picks which cast and which setup apply.
 */
package callbacks;

import android.app.Activity;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.example.filesharing.ui.main.MainActivity;
import com.example.filesharing.ui.savedFile.AllSavedFileActivity;
import com.example.filesharing.ui.sendFile.AllSelectFileActivity;
import com.example.filesharing.ui.sendFile.SelectFileActivity;
import com.example.filesharing.ui.splash.SplashActivity;

import injection.ComponentHolder;

/**
 * Hilt's inject-on-context-available step for each activity: once per instance, the activity's
 * component is built and the activity's injected fields are set from it. kind picks the activity:
 * 1 AllSavedFileActivity, 2 AllSelectFileActivity, 3 SelectFileActivity, 5 SplashActivity,
 * 7 MainActivity.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final Activity host;
    public final int kind;

    public ContextAvailableListener(Activity host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Any kind other than 1, 2, 3 or 5 falls to the default branch, which casts host to
        // MainActivity, so a kind that does not match its host throws ClassCastException.
        switch (kind) {
            case 1: {
                AllSavedFileActivity activity = (AllSavedFileActivity) host;
                // The flag is set before generatedComponent runs, so a repeated callback on the
                // same instance does nothing more.
                if (!activity.injected) {
                    activity.injected = true;
                    // The returned component is discarded here; only the default branch reads
                    // anything from it.
                    activity.generatedComponent();
                }
                return;
            }
            case 2: {
                AllSelectFileActivity activity = (AllSelectFileActivity) host;
                if (!activity.injected) {
                    activity.injected = true;
                    activity.generatedComponent();
                }
                return;
            }
            case 3: {
                SelectFileActivity activity = (SelectFileActivity) host;
                if (!activity.injected) {
                    activity.injected = true;
                    activity.generatedComponent();
                }
                return;
            }
            case 5: {
                SplashActivity activity = (SplashActivity) host;
                if (!activity.injected) {
                    activity.injected = true;
                    activity.generatedComponent();
                }
                return;
            }
            default: {
                MainActivity activity = (MainActivity) host;
                if (!activity.injected) {
                    activity.injected = true;
                    // The cast to ComponentHolder.ActivityComponentImpl is needed to reach
                    // appComponent and its providers.
                    ComponentHolder.ActivityComponentImpl component = (ComponentHolder.ActivityComponentImpl) activity.generatedComponent();
                    // This is where MainActivity's sharedPreferences gets its value;
                    // BackPressedCallback kind 6 reads it to check the stored app_rating flag, and
                    // treats null as no rating.
                    activity.sharedPreferences = component.appComponent.preferencesProvider.get();
                }
            }
        }
    }
}
