package hotspot;

import android.net.wifi.WifiManager;

import java.lang.reflect.Method;

/** WifiManager's hidden access point methods, for platforms before Android 8. */
public final class HotspotReflection {
    /**
     * Each method field is null until NetworkMonitorLegacy's constructor finds it.
     */
    public static Method apConfigMethod;
    public static Method apEnableMethod;
    public static Method apStateMethod;
    /**
     * The WifiManager the methods are invoked on, set by NetworkMonitorLegacy together with them.
     */
    public static WifiManager apWifiManager;

    private HotspotReflection() {
    }
}
