/*
 * Default handlers for a LocationListenerCompat: a batch of locations is replayed one by one, and
 * provider, status and GPS events are ignored.
 */
package unnamed;

import android.location.Location;
import android.os.Bundle;

import androidx.core.location.LocationListenerCompat;

import java.util.List;

public abstract class LocationListenerHelpers {
    public static void onLocationsChanged(
            LocationListenerCompat listener, List<Location> locations) {
        // Locations are passed in list order. An empty list calls nothing, and a null list throws
        // NullPointerException.
        int size = locations.size();
        for (int i = 0; i < size; i++) {
            listener.onLocationChanged(locations.get(i));
        }
    }

    public static void onProviderEnabled(
            LocationListenerCompat listener, String provider) {}
    public static void onProviderDisabled(LocationListenerCompat listener, String provider) {}
    public static void onStatusChanged(LocationListenerCompat listener,
            String provider, int status, Bundle extras) {}
    public static void onGpsStatus(LocationListenerCompat listener, int event) {}
}
