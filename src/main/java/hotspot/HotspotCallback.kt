package hotspot

import android.net.wifi.WifiManager
import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import app.hotspot.runFileServerStartJob
import app.hotspot.runHotspotStartJob
import com.example.filesharing.ui.setUpHotspot.SetUpHotspotActivity
import kotlinx.coroutines.launch

/**
 * Result of the local-only hotspot request of [SetUpHotspotActivity]. Once the hotspot is up, one
 * job shows its QR code and another serves port 9090, both in the activity's scope.
 */
@RequiresApi(Build.VERSION_CODES.O)
class HotspotCallback(@JvmField val activity: SetUpHotspotActivity) :
    WifiManager.LocalOnlyHotspotCallback() {

    /**
     * The hotspot stays up only while its reservation is held (closing it, or losing it to the
     * garbage collector, stops the hotspot), so it is kept here.
     */
    @JvmField
    var reservation: WifiManager.LocalOnlyHotspotReservation? = null

    override fun onStarted(reservation: WifiManager.LocalOnlyHotspotReservation?) {
        super.onStarted(reservation)
        Log.e("hotspot", "Local-only hotspot started")
        // Kept before the jobs are launched so that the reservation is already held when they run.
        this.reservation = reservation
        // Two jobs: the server job blocks in accept until the sender connects, so it cannot share
        // a coroutine with the QR code job.
        activity.scope.launch {
            runHotspotStartJob(reservation, activity)
        }
        activity.scope.launch {
            runFileServerStartJob(activity)
        }
    }

    override fun onStopped() {
        super.onStopped()
        Log.e("hotspot", "Local-only hotspot stopped")
        // The platform has already stopped the hotspot, so dropping the reference leaves nothing
        // to close.
        reservation = null
    }

    /**
     * No reservation comes with a failure, so the QR and server jobs never start.
     */
    override fun onFailed(reason: Int) {
        super.onFailed(reason)
        Log.e("hotspot", "Local-only hotspot failed, reason $reason")
    }
}
