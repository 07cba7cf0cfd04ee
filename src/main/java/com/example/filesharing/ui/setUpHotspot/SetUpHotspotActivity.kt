/*
 * Shows the hotspot setup screen, asks HotspotManager to start the hotspot on Android 8.0 and
 * later, and routes icon clicks and back presses to ClickHandler and BackPressedCallback. The
 * manager sits in the companion object, so it is shared rather than owned by one instance. The
 * status receiver is registered in onResume and removed in onPause, so it only listens while the
 * screen is in the foreground.
 */
package com.example.filesharing.ui.setUpHotspot

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.example.filesharing.R
import androidx.appcompat.app.AppCompatActivity
import app.binding.ProgressItemBinding
import callbacks.BackPressedCallback
import callbacks.ClickHandler
import hotspot.HotspotCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import manager.HotspotManager
import receiver.HotspotStatusReceiver
import android.app.Activity

class SetUpHotspotActivity : AppCompatActivity() {
    lateinit var binding: ProgressItemBinding
    lateinit var activity: Activity
    lateinit var context:Context


    var counter = 0
    // The two actions HotspotStatusReceiver handles: the system's access point state and the
    // app's own hotspot status.
    val filter: IntentFilter = IntentFilter().apply {
        addAction("android.net.wifi.WIFI_AP_STATE_CHANGED")
        addAction("com.example.filesharing.common.action.HOTSPOT_STATUS")
    }
    /**
     * Mode 1 selects the hotspot-status branch of HotspotStatusReceiver, which handles every mode
     * other than 0.
     */
    val receiver: HotspotStatusReceiver = HotspotStatusReceiver(1)
    val scope = CoroutineScope(
        Dispatchers.IO)

    companion object {


        // Shared by every instance and left set after the activity is destroyed; each onCreate
        // replaces it with a new manager.
        var hotspotManager: HotspotManager? = null

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,
            R.layout.activity_set_up_hotspot)
        val window = window
        window.statusBarColor = ContextCompat.getColor(this, R.color.blue)

        activity = this
        context = this
        hotspotManager = HotspotManager(this, 5)


        // ✅ Turn ON hotspot programmatically
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Only reached on API 26 and later; on older versions the manager is still created but
            // no start is requested.
            hotspotManager?.startHotspot(HotspotCallback(this))
        }


        binding.icon.setOnClickListener(ClickHandler(3, this))


        onBackPressedDispatcher.addCallback(this, BackPressedCallback(this, 4))
    }


    override fun onPause() {
        super.onPause()
        // Must stay paired with the registration in onResume, since unregistering a receiver that
        // is not registered throws IllegalArgumentException.
        unregisterReceiver(receiver)
    }

    override fun onResume() {
        super.onResume()


        // Not exported: the app's own status action must not be sent by other apps (the system's
        // AP broadcast still arrives).
        ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

}
