package results;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

import utils.AppUtils;

/**
 * Receives the answer to the main screen's storage permission request. Nothing waits on it: the
 * main screen checks storage access again when an option is tapped, so the answer is only logged.
 */
public final class ResultHandler implements ActivityResultCallback<Map<String, Boolean>> {
    public final int kind;

    public ResultHandler(int kind) {
        this.kind = kind;
    }

    /**
     * The map has one entry per requested permission, true where it was granted.
     */
    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        Log.d(AppUtils.TAG, "Storage permissions granted: " + result);
    }
}
