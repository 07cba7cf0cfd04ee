/*
 * Static pass-throughs that ask a LocationManager whether location is enabled and for the GNSS
 * hardware's model name and year.
 */
package location.gnss;

import android.location.LocationManager;

public abstract class LocationHelper {
    public static boolean isLocationEnabled(LocationManager locationManager) {
        return locationManager.isLocationEnabled();
    }

    public static String getHardwareModelName(LocationManager locationManager) {
        return locationManager.getGnssHardwareModelName();
    }

    public static int getYearOfHardware(LocationManager locationManager) {
        return locationManager.getGnssYearOfHardware();
    }
}
