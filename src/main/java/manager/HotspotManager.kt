package manager

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.annotation.RequiresApi
import hotspot.HotspotCallback

/**
 * Starts the device's local-only hotspot through WifiManager. The code creates only kind 5, the
 * hotspot of the receive screen; the callback is kept here so it stays reachable while the hotspot
 * runs.
 */
class HotspotManager(context: Context, @JvmField val kind: Int) {

    /**
     * The application context is used, so the manager does not keep the passed context alive.
     */
    @JvmField
    val wifiManager: WifiManager =
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    @JvmField
    var callback: HotspotCallback? = null

    /**
     * Asks the system for a local-only hotspot; the result arrives on the main thread through
     * [callback]. A missing permission or a request already pending is reported as a failure
     * instead of an exception.
     */
    @RequiresApi(26)
    fun startHotspot(callback: HotspotCallback) {
        // Stored before the request, so the callback stays referenced even when the request fails
        // below.
        this.callback = callback
        try {
            // With a main-looper handler, the callback's methods run on the main thread whatever
            // thread calls this.
            wifiManager.startLocalOnlyHotspot(callback, Handler(Looper.getMainLooper()))
        } catch (e: SecurityException) {
            Log.e("hotspot", "Local-only hotspot not allowed: ${e.message}")
            // This failure is reported directly on the calling thread, not through the main
            // handler.
            callback.onFailed(WifiManager.LocalOnlyHotspotCallback.ERROR_GENERIC)
        } catch (e: IllegalStateException) {
            Log.e("hotspot", "Local-only hotspot already requested: ${e.message}")
            // A different code from the permission case, so the callback can tell the two failures
            // apart.
            callback.onFailed(WifiManager.LocalOnlyHotspotCallback.ERROR_INCOMPATIBLE_MODE)
        }
    }
}
