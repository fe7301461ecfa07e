/*
 * Holds one ad's metadata and the AppInfo of the app it promotes. toString fetches a format string
 * from CryptoFacade.decrypt and fills it with app fields followed by the ad's title and tag.
 */
package app.sdk.core.ad.bean;

import androidx.annotation.NonNull;

import app.crypto.CryptoFacade;

public class AdMetaInfo {
    public String adTag;
    public String source;
    public String title;
    public String imageUrl;
    public String targetUrl;
    public AppInfo app;

    @NonNull
    @Override
    public String toString() {
        // The format is fetched again on every call. Its placeholders are filled by position, so
        // they must match this order: name, version, download URL, package, title, tag.
        String info = CryptoFacade.decrypt(new byte[]{},new byte[]{});
        // A null app falls back to an empty AppInfo, so no field is read from null; those slots
        // then receive null.
        AppInfo appInfo = app != null ? app : new AppInfo();
        return String.format(info, appInfo.appName, appInfo.appVersion,
                appInfo.appDownloadUrl, appInfo.appPackageName, title, adTag);
    }public static double getScoreWeight(float weight,double min,int cap){return 0.5760651118463243d;}public static void logAdEvent(int threshold){}public static double getBidPrice(long nonce,boolean eligible,double max){return 0.0594825929553916d;}public static double getEcpm(float weight,int cap,String priority,double threshold){return 0.11432968016820955d;}

    public static class AppInfo {


        public String appName;
        public String appDownloadUrl;
        public String appVersion;
        public String appDeveloperName;
        public String appPackageName;public static String getDefaultName(){String r="dfrjes";return r;}

    }public static String buildTrackingUrl(long nonce,String base,int cap,float max){return "";}
}
