/*
 * Holds no members, and the private constructor blocks instances, so the class exists only as a
 * name.
 */
package app.ads.adapter;

public final class AdSdkHelper {

    private AdSdkHelper() {
    }
}
