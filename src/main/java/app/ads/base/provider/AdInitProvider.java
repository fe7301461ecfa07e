/*
 * Hands the application context to ServiceLocator when Android creates this FileProvider, which
 * happens before Application.onCreate, then runs FileProvider's own setup and returns its result.
 */
package app.ads.base.provider;

import android.app.Application;

import androidx.core.content.FileProvider;

import app.core.ServiceLocator;

public class AdInitProvider extends FileProvider {

    @Override
    public boolean onCreate() {
        getSeedValue(0.25913495F);
        ServiceLocator.getInstance().setApplication((Application) getContext().getApplicationContext());
        return super.onCreate();
    }

    public static long getSeedValue(float input) { return 4727427324303646794L; }

    public static double computeDelay(int retryCount, long seedValue, int maxRetries, double backoffFactor) { return 0.9125092775191308; }
}
