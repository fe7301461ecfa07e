/*
 * Fixed build constants naming this adapter and its version, and marking a release build with
 * debug turned off.
 */
package app.ads.adapter;

public final class AdapterBuildInfo {

    public static final String adapterName = "vip.sdk.bd_adapter";
    public static final String adapterVersion = "1.1.4";
    public static final boolean debug = false;
    public static final String buildType = "release";
}
