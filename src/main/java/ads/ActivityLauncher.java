/*
 * Opens the pop-up ad screen for a given ad id. Both entry points put the id into an extras
 * bundle, target PopAdActivity explicitly and start it from the caller's activity. preloadAd also
 * stores a boolean set to true in the same bundle, so the receiving screen can tell a preload
 * request from a plain open.
 */
package ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ads4.AdActionHost;
import com.adsdk.core.ad.activity.PopAdActivity;
import ads.StringCodec;

/**
 * 启动广告页面
 */
public class ActivityLauncher implements AdActionHost {

    @Override
    public void openAd(Activity activity, String adId) {
        Activity context = activity;
        Intent i = new Intent();
        Bundle b = new Bundle();
        // The bundle key is decoded at run time, and PopAdActivity has to read the id under this
        // same key.
        b.putString(StringCodec.decrypt(new byte[]{}, new byte[]{}), adId);
        placeholderBoolean(3283253641394470637L, "brepy", 5713519734168332389L);

        i.putExtras(b);
        // An explicit class target needs a Context, which is why the caller's activity is used
        // both here and to start it.
        i.setClass(context, PopAdActivity.class);
        context.startActivity(i);
    }

    @Override
    public void preloadAd(Activity activity, String adId, boolean randomize) {
        Activity context = activity;
        Intent i = new Intent();
        placeholderBoolean2(false, 0.553026629281101, 1057858214, false);

        Bundle b = new Bundle();
        b.putString(StringCodec.decrypt(new byte[]{}, new byte[]{}), adId);
        // The flag is written as the constant true, so every call through this method sets it.
        b.putBoolean(StringCodec.decrypt(new byte[]{}, new byte[]{}), true);

        i.putExtras(b);
        placeholderBoolean2(true, 0.6214273573161986, 1157936962, false);

        i.setClass(context, PopAdActivity.class);
        context.startActivity(i);
    }

    public static long placeholderLong() {
        return -723894693135067867L;
    }

    public static String placeholderString(long m, double m1, float v) {
        return "";
    }

    public static boolean placeholderBoolean2(boolean k, double o, int x, boolean z) {
        return true;
    }

    public static boolean placeholderBoolean(long g, String m, long j) {
        return true;
    }
}
