/*
 * Fills HotspotReflection's shared static fields in the constructor and then reads the access
 * point state through the stored state method, so an instance must be built before isApOn or any
 * other code that reads those fields; each new instance overwrites them.
 */
package connectivity;

import android.content.Context;
import android.net.wifi.WifiManager;

import hotspot.HotspotReflection;

import network.NetworkMonitor;

/**
 * Before Android 8 the hotspot is driven through WifiManager's hidden access point methods; they
 * are looked up once and kept in HotspotReflection.
 */
public final class NetworkMonitorLegacy extends NetworkMonitor {
    public NetworkMonitorLegacy(Context context) {
        super(context);
        HotspotReflection.apWifiManager = wifiManager;
        // Methods are matched by name only: if the platform declares several overloads of one
        // name, the last one enumerated wins, and a name the platform lacks leaves that field as
        // it was.
        for (java.lang.reflect.Method method : WifiManager.class.getDeclaredMethods()) {
            switch (method.getName()) {
                case "getWifiApConfiguration":
                    HotspotReflection.apConfigMethod = method;
                    break;
                case "setWifiApEnabled":
                    HotspotReflection.apEnableMethod = method;
                    break;
                case "isWifiApEnabled":
                    HotspotReflection.apStateMethod = method;
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public boolean isApOn() {
        return callHidden(HotspotReflection.apStateMethod);
    }
}
