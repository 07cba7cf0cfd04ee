/*
 * Waits two seconds, finds the device's IPv4 address, then sends the hotspot details to the
 * activity on the main thread. The details are packed into one semicolon-separated string: the
 * literal hotspot, a generated id, the IP, SSID, BSSID and pre-shared key. If no IPv4 address is
 * found, the job logs and returns without sending anything.
 */
package app.hotspot

import android.net.wifi.WifiManager
import android.util.Log
import com.example.filesharing.ui.setUpHotspot.SetUpHotspotActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.net.NetworkInterface
import java.util.Collections

suspend fun runHotspotStartJob(
    reservation: WifiManager.LocalOnlyHotspotReservation?,
    activity: SetUpHotspotActivity
) {
    delay(2000)

    var ipAddress = "Unable to get IP address"
    try {
        // First non-loopback address without ':' (IPv4); a host whose only IPv4 address is
        // loopback (the Robolectric host) gets that one.
        search@ for (networkInterface in Collections.list(NetworkInterface.getNetworkInterfaces())) {
            for (address in Collections.list(networkInterface.inetAddresses)) {
                val hostAddress: String = address.hostAddress
                if (!hostAddress.contains(':')) {
                    ipAddress = address.hostAddress
                    if (!address.isLoopbackAddress) {
                        break@search
                    }
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    Log.e("HotspotIP", "Device IP Address: $ipAddress")

    // The initial text survives only when no address lacking ':' was seen or the enumeration
    // threw.
    if (ipAddress == "Unable to get IP address") {
        Log.e("HotspotIP", "Failed to retrieve IP address. Retrying...")
        return
    }

    Log.e("HotspotIP", "Device IP Address: $ipAddress")

    // A null reservation leaves SSID, key and BSSID null.
    val hotspotInfo = reservation?.wifiConfiguration

    val hotspotName = hotspotInfo?.SSID
    val hotspotPassword = hotspotInfo?.preSharedKey
    val hotspotBSSID = hotspotInfo?.BSSID

    // The key itself is never printed; only a mask, or null when absent.
    println("Hotspot started with SSID: $hotspotName and Password: ${if (hotspotPassword == null) null else "********"}")
    Log.e("state", "Hotspot name =$hotspotName")
    Log.e("state", "Hotspot BSSID =$hotspotBSSID")
    Log.e("state", "Hotspot password =${if (hotspotPassword == null) null else "********"}")

    // Example: at 1,700,000,000 seconds with counter 3, this gives 1,700,000,004 and leaves
    // counter at 4.
    val nextId =
        1 + (System.currentTimeMillis() / 1000).toInt() + activity.counter++

    val deviceInfo = buildString {
        append("hotspot;")
        append(nextId).append(";")
        append(ipAddress).append(";")
        append(hotspotName).append(";")
        // A missing BSSID or key becomes an empty field, whereas a null SSID is written as the
        // text null.
        append(hotspotBSSID ?: "").append(";")
        append(hotspotPassword ?: "")
    }

    withContext(Dispatchers.Main) {
        sendHotspotInfo(activity, deviceInfo, hotspotName, hotspotPassword)
    }
}
