/*
 * Reports the access point state by looking up the hidden method again on each call instead of
 * caching it; a platform without the method counts as off.
 */
package connectivity;

import android.content.Context;
import android.net.wifi.WifiManager;

import network.NetworkMonitor;

/** From Android 8: the access point state comes from WifiManager's isWifiApEnabled. */
public final class NetworkMonitorApi26 extends NetworkMonitor {
    public NetworkMonitorApi26(Context context) {
        super(context);
    }

    @Override
    public boolean isApOn() {
        try {
            return callHidden(WifiManager.class.getDeclaredMethod("isWifiApEnabled"));
        } catch (NoSuchMethodException e) {
            return false;
        }
    }
}
