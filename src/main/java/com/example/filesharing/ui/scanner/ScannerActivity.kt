/*
 * Reads a Wi-Fi hotspot's details from a barcode scan and joins that network, keeping the server
 * address that SendFileActivity later uses as its host. onCreate inflates the layout and wires the
 * toolbar views. The scan result arrives in onActivityResult, which splits the scanned text on
 * semicolons, stores the server address in AppUtils.serverIp and then connects to the hotspot. On
 * Android 10 and newer it requests a network matching the SSID and WPA2 passphrase and passes
 * WifiConnectCallback to that request; on older releases it adds and enables a WifiConfiguration
 * directly.
 */
package com.example.filesharing.ui.scanner

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import android.os.Bundle
import android.text.format.Formatter
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.example.filesharing.R
import app.binding.ActionButtonBinding
import androidx.appcompat.app.AppCompatActivity
import java.net.InetAddress
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult
import app.scanner.ScannerToolbarListener
import scanner.WifiConnectCallback
import utils.AppUtils

class ScannerActivity : AppCompatActivity() {
    val intentFilter = IntentFilter();
    var activity : Activity?=null
    lateinit var  context : Context
    lateinit  var binding : ActionButtonBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActionButtonBinding>(this, R.layout.activity_scanner)
        window.statusBarColor= ContextCompat.getColor(this, R.color.status_bar_color)


        activity = this
        // context is lateinit and is read in onActivityResult, so it must be assigned here, before
        // any scan result can come back.
        context = this



        // Both views get the same listener class; only the second argument tells them apart.
        binding.icon.setOnClickListener(
            ScannerToolbarListener(this, 0)
        )
        binding.button.setOnClickListener(
            ScannerToolbarListener(this, 1)
        )

    }



    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Only IntentIntegrator.REQUEST_CODE (49374), the request code of the barcode scanner
        // intent, gives a result; any other request code gives null. A cancelled or failed scan
        // still yields a result object, but with null contents, so nothing below runs for it.
        val result: IntentResult? = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent)
        if (result != null ){
            if (result.contents != null) {

                // For a scan of "a;b;c;d;e;f" the text splits into six parts: part 2 ("c") becomes
                // the server IP, part 3 the SSID, part 4 is only logged, and part 5 the
                // passphrase. Fewer than six parts would make the indexing below throw, hence the
                // size check; any parts beyond six are ignored.
                val dataSsid = (result.contents as String).split(";")
                if (dataSsid.size < 6) {
                    Log.e("state", "Unexpected scan result format")
                    return
                }
                val dataIp = dataSsid[1]
                val dataSsidServer = dataSsid[2]
                val dataSsid1 = dataSsid[3]
                val dataSsid2 = dataSsid[4]
                val dataSsid3 = dataSsid[5]

                // This is stored before any connection attempt, so it stays set even if joining
                // the hotspot later fails.
                AppUtils.serverIp = dataSsidServer

                val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
                @Suppress("DEPRECATION")
                val host = wifiManager.dhcpInfo.gateway
                // dhcpInfo.gateway holds the IPv4 address as an int with the first octet in the
                // lowest byte; for example 0x0100A8C0 formats as 192.168.0.1.
                val wirelessOwnerIps = Formatter.formatIpAddress(host)
                Log.e("HOST", wirelessOwnerIps)
                // getByName on a numeric address only parses it, with no lookup. The result is
                // only logged, and a failure yields null without stopping the connection steps.
                val ip = try {
                    val address = InetAddress.getByName(wirelessOwnerIps)
                    Log.i("FileSender", "Receiver IP : $address")
                    address
                } catch (ex: Exception) {
                    Log.e("FileSender", "Cannot find receiver's IP. Error : $ex")
                    null
                }
                Log.e("state", "reciver IP =$ip")
                Log.e("state", "Server IP =$dataSsidServer")
                Log.e("state", "Hotspot name2 =$dataSsid1")
                Log.e("state", "Hotspot BSSID2 =$dataSsid2")

                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                    Log.e("state", "Android 10 and above")
                    val specifier: WifiNetworkSpecifier = WifiNetworkSpecifier.Builder()
                        .setSsid(dataSsid1)
                        .setWpa2Passphrase(dataSsid3)
                        .build()
                    Log.e("state", "p1")

                    val request: NetworkRequest = NetworkRequest.Builder()
                        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                        .setNetworkSpecifier(specifier)
                        .build()
                    Log.e("state", "p2")

                    val networkCallback: ConnectivityManager.NetworkCallback =
                        WifiConnectCallback(connectivityManager,dataSsid1,this)
                    // The request stays open while the callback is registered. With a
                    // WifiNetworkSpecifier, the system asks the user to approve the network before
                    // it connects.
                    connectivityManager.requestNetwork(request, networkCallback)

                }else{              // for andoird below 10//////////////////////////////////////////////////////////////////////
                    val wifiConfig = @Suppress("DEPRECATION")
                    WifiConfiguration()
                    // WifiConfiguration takes a text SSID and key wrapped in double quotes;
                    // without the quotes the values are read as hex.
                    wifiConfig.SSID = "\"" + dataSsid1 + "\""
                    wifiConfig.preSharedKey = "\"" + dataSsid3 + "\""
                    // Make sure to use a valid ApplicationContext here
                    val appWifiManager =
                        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                    val netId: Int = appWifiManager.addNetwork(wifiConfig)
                    if (netId != -1) {
                        // enableNetwork with true disables the other saved networks, so the
                        // reconnect that follows joins only the added hotspot.
                        appWifiManager.disconnect()
                        appWifiManager.enableNetwork(netId, true)
                        appWifiManager.reconnect()
                        Log.d("WifiConnection", "Connected to Wi-Fi network: $dataSsid1")
                    } else {
                        Log.e(
                            "WifiConnection",
                            "Failed to add network configuration for SSID: $dataSsid1"
                        )
                    }

                }
            }
        }
        else{
            // Reached only when parseActivityResult returned null, that is, for results that did
            // not come from the scanner.
            super.onActivityResult(requestCode, resultCode, intent)
        }
    }


}
