/*
 * A no-argument callback bound to MainActivity whose id picks its action. Ids 0 and 1 both finish
 * the activity, and any other id asks for broad storage access. On API 30 and later it opens the
 * all-files-access settings screen through permissionLauncher, unless access is already granted.
 * Earlier releases request the read and write storage permissions through settingsLauncher. Every
 * path returns Unit.INSTANCE.
 */
package app.ui.actions;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import com.example.filesharing.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PermissionRequestHandler extends Lambda implements Function0 {
    public final int id;
    public final MainActivity mainActivity;

    public PermissionRequestHandler(MainActivity activity, int id) {
        super(0);
        this.id = id;
        this.mainActivity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                this.mainActivity.finish();
                return Unit.INSTANCE;
            case 1:
                this.mainActivity.finish();
                return Unit.INSTANCE;
            default:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // When access is already granted nothing is launched, and the call just
                    // returns Unit.
                    if (!Environment.isExternalStorageManager()) {
                        try {
                            // The package URI points the screen at this app's own entry. If
                            // launching fails, the catch opens the list of all apps instead.
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                            MainActivity activity = this.mainActivity;
                            // The package name comes from the activity, so the settings screen
                            // targets this app rather than asking the user to find it.
                            Uri fromParts = Uri.fromParts("package", activity.getActivity().getPackageName(), null);
                            intent.addCategory("android.intent.category.DEFAULT");
                            intent.setData(fromParts);
                            activity.permissionLauncher.launch(intent);
                        } catch (Exception e) {
                            // Fall back to the generic all-files-access settings screen
                            Intent intent2 = new Intent();
                            // This screen needs no data URI, so it can open even when the
                            // app-specific one cannot.
                            intent2.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                            this.mainActivity.permissionLauncher.launch(intent2);
                        }
                    }
                } else {
                    // Before API 30 the legacy runtime permissions for writing and reading are
                    // requested together in one launch, as an array of permission names.
                    this.mainActivity.settingsLauncher.launch(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
                }
                return Unit.INSTANCE;
        }
    }
}
