/*
 * Mutable holder that SdkInitManager.applyConfig fills with the process flag, SDK info, parsed
 * AdConfig2 and init listener before passing it to SdkInitializer. The static helpers ignore their
 * arguments and return fixed values.
 */
package app.ads2;

import com.bytedance.novel.pangolin.data.INovelInitListener;
import com.bytedance.sdk.dp.DPSdkConfig;

import ads3.AdConfig2;

import vch.qqf.common.bean.QfqSdkInfo;

public class SdkSettings {

    public boolean fromCache;
    public QfqSdkInfo sdkInfo;
    public DPSdkConfig.InitListener dpInitListener;
    public AdConfig2 config;
    public INovelInitListener novelInitListener;

    public static boolean isZeroRate(float rate) {
        return false;
    }

    public static long computeSeed(boolean flag) {
        return -7885895119689167717L;
    }

    public static int clampValue(int v) {
        return 1951563867;
    }

    public static float ratioOf(float ratio) {
        return 0.5745279f;
    }


    public static int sumWeights(float a, float b, int c, float normalized) {
        return -987643082;
    }
}
