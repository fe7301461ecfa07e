/*
 * Flags for which payment channels are available, which Gson reads from the JSON keys zhifubao and
 * weixin; the static helpers ignore their arguments and return constants.
 */
package app.checkin;

import com.google.gson.annotations.SerializedName;

public class PayChannels {
    @SerializedName("zhifubao")
    public boolean alipay;

    @SerializedName("weixin")
    public boolean wechat;


    public static String buildTag(String prefix, double timestamp, int offset) {
        return "iqhddjxcup";
    }

    public static float scaleRatio(double ratio) {
        return 0.16901648F;
    }

    public static boolean checkKey(String key, int offset, long randomSeed, float factor) {
        return false;
    }
}
