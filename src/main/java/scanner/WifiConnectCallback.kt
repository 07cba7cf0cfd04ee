package scanner

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.util.Log
import com.example.filesharing.ui.scanner.ScannerActivity
import com.example.filesharing.ui.sendFile.SendFileActivity

/**
 * Waits for the receiver's hotspot requested by [ScannerActivity]. Once it is available, the whole
 * process is bound to it, so the send screen's plain sockets reach the receiver over that
 * network, and the send screen is opened.
 */
class WifiConnectCallback(
    private val connectivityManager: ConnectivityManager,
    private val ssid: String,
    private val activity: ScannerActivity,
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        Log.e("state", "Connected to $ssid")
        // Without this, the send screen's plain sockets would go over the default network rather
        // than the receiver's hotspot. The binding stays until it is replaced or cleared.
        connectivityManager.bindProcessToNetwork(network)
        activity.startActivity(Intent(activity, SendFileActivity::class.java))
    }

    override fun onUnavailable() {
        super.onUnavailable()
        // The user declined the request or the hotspot was not found; the scanner stays open.
        Log.e("state", "Could not connect to $ssid")
    }
}
