package com.example.filesharing;

import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** The user's part in the tests: granting or refusing access on the settings pages. */
public final class TestAccess {
    private TestAccess() {
    }

    /** All-files access (Android 11 and later), as Environment.isExternalStorageManager() reads it. */
    public static void allFiles(boolean granted) {
        Application app = RuntimeEnvironment.getApplication();
        // Environment.isExternalStorageManager() asks about the first external volume for the
        // app's uid: the host has neither until they are given.
        ShadowEnvironment.addExternalDir("volume");
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName());
        appOp(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, granted);
    }

    /** Permission to write system settings, as Settings.System.canWrite() reads it. */
    public static void writeSettings(boolean granted) {
        // Unlike allFiles, this needs no volume or uid setup.
        appOp(AppOpsManager.OPSTR_WRITE_SETTINGS, granted);
    }

    private static void appOp(String op, boolean granted) {
        Application app = RuntimeEnvironment.getApplication();
        // A refusal is set as MODE_ERRORED rather than the default mode, which would defer to the
        // permission check.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(op, Process.myUid(), app.getPackageName(), granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }
}
