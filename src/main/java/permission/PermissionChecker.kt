/*
 * Decides whether the app may read shared storage: on Android 11 and later through all-files
 * access, before that through the READ_EXTERNAL_STORAGE runtime permission. The members are
 * JvmField or JvmStatic, so Java sees them as statics. locationManager is read from
 * ApplicationHolder.application when the companion first loads, so that must already be set.
 */
package permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Environment
import androidx.core.content.ContextCompat
import utils.ApplicationHolder

/**
 * Helpers for checking permissions.
 */
abstract class PermissionChecker {
    companion object {
        // location object
        @JvmField
        val locationManager =
            ApplicationHolder.application.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        @JvmField
        val storagePermissions =
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE
            )

        /**
         * Returns whether storage access has been granted.
         */
        @JvmStatic
        fun isStorageAccessGranted(context: Context): Boolean {
            // From Android 11, only all-files access counts; a granted READ_EXTERNAL_STORAGE alone
            // still returns false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) return true
            } else {
                // Collects the denied permissions; with a single entry it stays empty exactly when
                // that one is granted.
                val permissionsToRun = mutableListOf<String>()
                val permissionName = storagePermissions[0]
                if (ContextCompat.checkSelfPermission(
                        context,
                        permissionName
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    permissionsToRun.add(permissionName)
                }
                if (permissionsToRun.isEmpty()) {
                    return true
                }
            }
            return false
        }
    }
}
