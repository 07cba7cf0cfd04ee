package permission;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import utils.ApplicationHolder;


/** From Android 11, storage access is "all files access", granted on a settings page. */
public final class StoragePermissionHelper {
    private StoragePermissionHelper() {
    }

    /** Opens the all-files-access page for this app unless access is already granted. */
    public static void requestAllFilesAccess() {
        // isExternalStorageManager exists only from Android 11, so the version check must come
        // first. The || skips the call on older releases.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager()) {
            return;
        }
        // The package uri opens this app's page instead of the list of all apps.
        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                Uri.parse("package:" + ApplicationHolder.application.getPackageName()))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Started from the application context, which is why the new-task flag is added.
        ApplicationHolder.application.startActivity(intent);
    }
}
