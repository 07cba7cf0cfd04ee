/*
 * Sends each main-screen button to its feature by an action number fixed when the listener is
 * built. Before it opens a screen, it checks the permissions that screen depends on: camera and
 * Wi-Fi state for the scanner, storage access for the sending, receiving and saved-file screens.
 * When a check fails, it asks for the permission or shows the activity's dialog instead, and that
 * click ends there. Actions 2, 3 and 4 also create a FileTransfer folder in external storage when
 * storage access is granted and the folder is missing.
 */
package app.ui.actions

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.os.Environment
import android.provider.Settings
import android.view.View

import com.example.filesharing.ui.main.MainActivity
import com.example.filesharing.ui.savedFile.AllSavedFileActivity
import com.example.filesharing.ui.scanner.ScannerActivity
import com.example.filesharing.ui.sendFile.AllSelectFileActivity
import com.example.filesharing.ui.sendFile.SelectFileActivity
import com.example.filesharing.ui.setting.SettingActivity

import androidx.core.app.ActivityCompat

import permission.PermissionChecker

import java.io.File

/**
 * One instance is attached per button; action picks the branch in onClick, and any value outside 0
 * to 5 opens the settings screen.
 */
class MainButtonListener(val activity: MainActivity, val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Action 0 needs the camera granted, Wi-Fi switched on and Wi-Fi state access, in
                // that order; each missing step sends the user elsewhere rather than to the
                // scanner.
                val wifiManager =
                    activity.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

                // check for camera permission
                if (ActivityCompat.checkSelfPermission(
                        activity.context,
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // With Wi-Fi off, the user is sent to wireless settings and must tap again
                    // after turning it on.
                    if (!wifiManager.isWifiEnabled) {
                        // Wi-Fi is disabled: open the wireless settings
                        activity.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
                    } else {
                        // Wi-Fi is enabled
                        var permissionGranted = true
                        // check for access to the Wi-Fi state
                        val permission =
                            Manifest.permission.ACCESS_WIFI_STATE
                        if (ActivityCompat.checkSelfPermission(
                                activity.context,
                                permission
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                        } else {
                            // The request is asynchronous, so its answer comes back to the
                            // activity's permission callback under request code 567, not to this
                            // method.
                            permissionGranted = false

                            // permissions this feature needs
                            val permissionsRequired =
                                arrayOf(permission)

                            // requires requestCode for callback
                            ActivityCompat.requestPermissions(
                                activity.activity,
                                permissionsRequired,
                                567
                            )
                        }
                        // Only true when access was already held; after a fresh request the
                        // scanner does not open on this click.
                        if (permissionGranted) {
                            activity.startActivity(
                                Intent(
                                    activity.activity,
                                    ScannerActivity::class.java
                                )
                            )
                        }
                    }
                } else {
                    // Camera access is requested under the activity's locationRequestCode, so the
                    // result arrives in its callback with that code.
                    activity.requestPermissions(
                        arrayOf(Manifest.permission.CAMERA),
                        activity.locationRequestCode
                    )
                }
            }
            1 -> {
                // check for permission
                if (PermissionChecker.isStorageAccessGranted(activity.context)) {
                    activity.startActivity(Intent(activity.activity, SelectFileActivity::class.java))
                } else {
                    // Without storage access no screen opens; the activity's dialog is shown
                    // instead.
                    activity.showDialog()
                }
            }
            2 -> {
                // check for permission
                if (PermissionChecker.isStorageAccessGranted(activity.context)) {
                    // The folder is created only when missing, before the hotspot setup opens;
                    // actions 2 and 4 take exactly the same path.
                    val folder = File(
                        Environment.getExternalStorageDirectory(),
                        "FileTransfer"
                    )
                    if (!folder.exists()) {
                        folder.mkdirs()
                    }
                    activity.openHotspotSetup()
                } else {
                    activity.showDialog()
                }
            }
            3 -> {
                // check for permission
                if (PermissionChecker.isStorageAccessGranted(activity.context)) {
                    val folder = File(
                        Environment.getExternalStorageDirectory(),
                        "FileTransfer"
                    )
                    if (!folder.exists()) {
                        folder.mkdirs()
                    }
                    // Action 3 makes sure the same folder exists before listing saved files.
                    activity.startActivity(Intent(activity.activity, AllSavedFileActivity::class.java))
                } else {
                    activity.showDialog()
                }
            }
            4 -> {
                // check for permission
                if (PermissionChecker.isStorageAccessGranted(activity.context)) {
                    val folder = File(
                        Environment.getExternalStorageDirectory(),
                        "FileTransfer"
                    )
                    if (!folder.exists()) {
                        folder.mkdirs()
                    }
                    activity.openHotspotSetup()
                } else {
                    activity.showDialog()
                }
            }
            5 -> {
                // check for permission
                if (PermissionChecker.isStorageAccessGranted(activity.context)) {
                    activity.startActivity(Intent(activity.activity, AllSelectFileActivity::class.java))
                } else {
                    activity.showDialog()
                }
            }
            else -> {
                // Reached for every action not matched above, with no permission check.
                activity.startActivity(Intent(activity.context, SettingActivity::class.java))
            }
        }
    }

}
