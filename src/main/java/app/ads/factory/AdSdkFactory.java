/*
 * Builds a fresh AdSdkClient for the given context on every call; nothing is cached.
 */
package app.ads.factory;

import android.content.Context;

import app.ads.sdk.AdSdkClient;

public class AdSdkFactory {
    public static AdSdkClient createAdSdk(Context context) {
        return new AdSdkClient(context);
    }
}
