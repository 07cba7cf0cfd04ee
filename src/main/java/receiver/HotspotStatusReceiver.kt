/*
 * Handles broadcasts in one of two ways, chosen by the mode fixed at construction: 0 checks
 * client-side connectivity, and any other value handles hotspot status. In the status branch, a
 * system access point change is only logged. The app's own status action logs the hotspot name,
 * the masked password and the key management value when enabled. When disabled, it creates the
 * shared ProfileInstallerHolder if none exists yet, then asks its NetworkMonitor payload whether
 * the access point is on.
 */
package receiver

import app.installer.ProfileInstallerHolder
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.util.Log
import network.NetworkMonitor

class HotspotStatusReceiver(val mode: Int) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (mode) {
            0 -> { // connectivity changes on the client side
                if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
                    val connectivityManager =
                        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    // activeNetworkInfo is null when no network is active, hence the null check
                    // before isConnected.
                    val networkInfo = connectivityManager.activeNetworkInfo
                    if (networkInfo != null && networkInfo.isConnected) {
                        val wifiManager =
                            context.getSystemService(Context.WIFI_SERVICE) as WifiManager
                        val wifiInfo = wifiManager.connectionInfo
                        // WifiManager reports a readable SSID wrapped in double quotes, so the
                        // literal includes the quotes.
                        if (wifiInfo.ssid == "\"YourHotspotSSID\"") {
                            // connected to the target hotspot; nothing is done here
                        }
                    }
                }
            }

            else -> { // hotspot status

                Log.e("state", "StatusReceiver")
                Log.e("state", "StatusReceiver=" + intent.action)
                if (intent.action == "android.net.wifi.WIFI_AP_STATE_CHANGED") {
                    Log.e("state", "Wifi state change")
                } else if (intent.action == "com.example.filesharing.common.action.HOTSPOT_STATUS") {
                    if (intent.getBooleanExtra(
                            "extraHotspotEnabled",
                            false
                        )
                    ) {
                        val hotspotName = intent.getStringExtra("extraHotspotName")
                        val hotspotPassword =
                            intent.getStringExtra("extraHotspotPassword")
                        // Defaults to 0 when the sender left the extra out.
                        val keyMgmt = intent.getIntExtra(
                            "extraHotspotKeyManagement",
                            0
                        )

                        Log.e("state", "Hotspot enable =")
                        Log.e("state", "Hotspot name =" + hotspotName)
                        // A present password is logged only as "****"; an absent one is logged as
                        // "null".
                        Log.e("state", "Hotspot password =" + hotspotPassword?.let { "****" })
                        Log.e("state", "key mgmt =" + keyMgmt)
                        Log.e("state", "Hotspot enable")
                    } else {
                        // The disabling flag is read only while the access point is still on. The
                        // shared Wi-Fi holder (kind 26) is the one MainActivity creates.
                        if (ProfileInstallerHolder.sharedInstance == null) {
                            // Lazily creates static shared state, so a broadcast arriving first
                            // builds the same kind 26 holder for later users.
                            ProfileInstallerHolder.sharedInstance = ProfileInstallerHolder(context, 26)
                        }
                        // The payload is assumed to be a NetworkMonitor; the cast throws
                        // otherwise.
                        if ((ProfileInstallerHolder.sharedInstance!!.payload as NetworkMonitor).isApOn()) {
                            val isDisabling = intent.getBooleanExtra(
                                "extraHotspotDisabling", false
                            )
                        }
                    }
                }
            }
        }
    }
}
