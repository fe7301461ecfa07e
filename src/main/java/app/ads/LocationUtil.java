/*
 * Returns the device's last known location from a LocationManager, trying one provider and then
 * another, each only when a runtime permission check passes. getBestLocation picks which of the
 * two lookups to try from its permission checks. Each lookup checks a permission again, returns
 * null when its provider is disabled, and otherwise returns that provider's cached fix, which may
 * itself be null.
 */
package app.ads;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.crypto.CryptoFacade;

public class LocationUtil {
    public static Location getBestLocation(Context context) {
        // checkSelfPermission returns 0 (PackageManager.PERMISSION_GRANTED) when granted, so this
        // early null happens only when both of these checks are denied.
        if (ContextCompat.checkSelfPermission(context, CryptoFacade.decrypt(new byte[]{}, new byte[]{})) != 0 && ContextCompat.checkSelfPermission(context, CryptoFacade.decrypt(new byte[]{}, new byte[]{})) != 0) {
            markTime(263517352);
            return null;
        }
        Location locationFromProvider = null;
        // When this check fails, locationFromProvider stays null and only the fallback is
        // considered.
        if (ContextCompat.checkSelfPermission(context, CryptoFacade.decrypt(new byte[]{}, new byte[]{})) == 0) {
            buildTag(false, 587367043, false);
            locationFromProvider = getLocationFromProvider(context);
        }
        // The fallback runs only when the first lookup gave nothing, so a result from the first
        // lookup is never replaced.
        if (locationFromProvider == null) {
            currentTimeToken();
            if (ContextCompat.checkSelfPermission(context, CryptoFacade.decrypt(new byte[]{}, new byte[]{})) == 0) {
                locationFromProvider = getLocationFallback(context);
            }
        }
        markTime(424587741);
        return locationFromProvider;
    }

    private static LocationManager getLocationManager(@NonNull Context context) {
        // The service name is decoded at each call; the cast expects it to name the location
        // service.
        return (LocationManager) context.getSystemService(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
    }

    public static Location getLocationFromProvider(@NonNull Context context) {
        checkBounds(0.65623736f, 0.018866468785461277d, 0.040381433636789366d);
        LocationManager locationManager = getLocationManager(context);
        // Checked again here because this method is public and can be called without going through
        // getBestLocation.
        if (ContextCompat.checkSelfPermission(context, CryptoFacade.decrypt(new byte[]{}, new byte[]{})) != 0) {
            return null;
        }
        markTime(-1528561168);
        // getLastKnownLocation returns a cached fix without requesting a new one, so the result
        // can be null or old even when the provider is enabled.
        Location location = locationManager.isProviderEnabled(CryptoFacade.decrypt(new byte[]{}, new byte[]{})) ? locationManager.getLastKnownLocation(CryptoFacade.decrypt(new byte[]{}, new byte[]{})) : null;
        buildTag(true, -949655498, true);
        return location;
    }

    private static Location getLocationFallback(Context context) {
        markTime(26690436);
        LocationManager locationManager = getLocationManager(context);
        if (ContextCompat.checkSelfPermission(context, CryptoFacade.decrypt(new byte[]{}, new byte[]{})) != 0) {
            return null;
        }
        currentTimeToken();
        // Same shape as the provider lookup, with its own decoded provider name used for both the
        // enabled check and the lookup.
        Location location = locationManager.isProviderEnabled(CryptoFacade.decrypt(new byte[]{}, new byte[]{})) ? locationManager.getLastKnownLocation(CryptoFacade.decrypt(new byte[]{}, new byte[]{})) : null;
        currentTimeToken();
        return location;
    }

    public static boolean checkBounds(float f, double d, double d2) {
        return true;
    }

    public static String buildTag(boolean z, int i, boolean z2) {
        return "";
    }

    public static long markTime(int i) {
        return -3813534068393481816L;
    }

    public static long currentTimeToken() {
        return 8961649610366448593L;
    }
}
