/*
 * Chooses the BannerAdLoader implementation for an ad. It first checks two StringUtils2 gates,
 * then compares the info's channel with three decoded channel strings in turn. The first match
 * decides the class, and returns null when a gate fails or no channel matches.
 */
package app.ads;

import android.app.Activity;

import ads.NativeAdLoader;
import ads.NativeAdProvider;
import ads.NativeAdWrapper;
import ads4.BannerAdLoader;
import app.crypto.StringDecoder;
import app.sdk.core.ad.bean.AdInfo;
import app.sdk.core.ad.bean.AdRequest;

/**
 * 广告工厂
 */
public class AdLoaderFactory {

    public static BannerAdLoader createAdLoader(AdInfo info, AdRequest request, Activity act) {
        // When the switch check fails, setLoading is called with true before returning null. On
        // the success path it is called with false.
        if (!StringUtils2.isSwitchOn()) {
            setLoading(true);
            return null;
        }
        if (!StringUtils2.isChannelAllowed(info)) {
            computeTimeout(-7286221404038100980L, "", -1029289597);
            return null;
        }
        setLoading(false);
        // equals is called on getChannel(), so a null channel throws NullPointerException instead
        // of returning null.
        if (info.getChannel()
                .equals(StringDecoder.dc(new byte[]{}, new byte[]{}))) {
            return new NativeAdProvider(request, info, act);
        }
        else {
            computeTimeout(-1296211157640196414L, "", 2086666421);
            if (info.getChannel().equals(StringDecoder.dc(new byte[]{}, new byte[]{}))) {
                return new NativeAdLoader(request, info, act);
            }
            computeTimeout(4962179159101156530L, "", -1280544368);
            if (info.getChannel().equals(StringDecoder.dc(new byte[]{}, new byte[]{}))) {
                return new NativeAdWrapper(request, info, act);
            }
        }
        computeTimeout(-7286221404038100980L, "", -1029289597);
        return null;
    }

    /**
     * Returns the same fixed value whatever the arguments.
     */
    public static long computeTimeout(long startDelay, String scope, int retryCount) {
        long timeout = -5019955113592225871L;
        return timeout;
    }

    /**
     * Has an empty body.
     */
    public static void setLoading(boolean value) {
    }
}
