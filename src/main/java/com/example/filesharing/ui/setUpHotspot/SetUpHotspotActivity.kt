package com.example.filesharing.ui.setUpHotspot

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.example.filesharing.R
import app.binding.ProgressItemBinding
import g.i_2
import handlers.BackPressHandler
import handlers.ClickHandler
import hotspot.HotspotCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import manager.HotspotManager
import receiver.HotspotStatusReceiver
import android.app.Activity

/**
 * Starts the hotspot when the screen is created and tracks hotspot status broadcasts while the
 * screen is in the foreground.
 */
class SetUpHotspotActivity : i_2() {
    lateinit var binding: ProgressItemBinding
    lateinit var activity: Activity
    lateinit var context:Context


    var counter = 0
    val filter: IntentFilter = IntentFilter()
    val receiver: HotspotStatusReceiver = HotspotStatusReceiver(1)
    val scope = CoroutineScope(
        Dispatchers.b)

    companion object {


        // Held in the companion, so it outlives this instance and is shared with other code; each
        // onCreate replaces it.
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
            // Only started on API 26 and above; on older versions the manager is created but no
            // hotspot is started.
            hotspotManager?.startHotspot(HotspotCallback(this))
        }


        binding.icon.setOnClickListener(ClickHandler(3, this))


        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 4))
    }


    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume, so the receiver is registered only while the
        // screen is in the foreground.
        unregisterReceiver(receiver)
    }

    override fun onResume() {
        super.onResume()


        registerReceiver(receiver, filter)
    }

}
