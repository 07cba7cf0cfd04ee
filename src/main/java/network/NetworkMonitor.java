package network;

import android.content.Context;
import android.net.wifi.WifiManager;

import java.lang.reflect.Method;

/**
 * Tells whether the device's Wi-Fi access point (hotspot) is on. One instance is shared; the
 * subclass fits the platform version.
 */
public abstract class NetworkMonitor {
    /**
     * Null until a platform-specific subclass is assigned.
     */
    public static NetworkMonitor instance;

    protected final WifiManager wifiManager;

    protected NetworkMonitor(Context context) {
        // The application context is used, so the monitor does not keep the passed context alive.
        this.wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public abstract boolean isApOn();

    /** Calls WifiManager's hidden no-argument method of that name; false when it can't be called. */
    protected final boolean callHidden(Method method) {
        if (method == null || wifiManager == null) {
            return false;
        }
        try {
            // A null or non-Boolean result counts as false, with no unboxing error.
            return Boolean.TRUE.equals(method.invoke(wifiManager));
        } catch (ReflectiveOperationException | RuntimeException e) {
            return false;
        }
    }
}
