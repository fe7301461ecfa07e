/*
 * Resets locally stored ad counters once per period, with all state kept in the default MMKV
 * instance. refreshAdState asks isExpired whether the stored reset time has passed. If it has,
 * saveExpiry stores the next reset time, which is today's date string from todayTime parsed back
 * to milliseconds plus one day. Several MMKV entries are then cleared to 0 or false. The reset
 * time is read and written under the class's own key field, and putInt and getInt give other code
 * plain int access to the same store.
 */
package app.ads;

import com.tencent.mmkv.MMKV;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.crypto.StringDecoder;
import app.sdk.core.ad.bean.AdConfigBean;

public class AdExpiryManager {
    /**
     * 每天的重置日期key
     */
    private static final String key = StringDecoder.dc(new byte[]{}, new byte[]{});

    /**
     * 获取明天的时间戳 毫秒
     */
    private static long tomorrowMillis() {
        //今天的日期字符串
        String todayTime = todayTime();
        // The result of this call is discarded.
        AdExpiryManager.recordEvent(-4372549073469810139L, 1683715780136995572L, 854211561, "");
        //转换   成时间戳
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.dc(new byte[]{}, new byte[]{}));
        // If parsing fails, the exception is only printed and dateStr stays null, so the
        // Long.parseLong call below throws NumberFormatException up to the caller.
        String dateStr = null;
        try {
            AdExpiryManager.formatMessage(0.966879598560408, 1652753041, "");
            dateStr = String.valueOf(sdf.parse(todayTime).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        AdExpiryManager.formatMessage(0.7534233667546385, 1200898561, "");
        // The offset is 24*60*60*1000 = 86,400,000 ms, which fits in an int before it is added to
        // the long. For example, a parsed 1,000,000 gives 87,400,000.
        return Long.parseLong(dateStr) + 24 * 60 * 60 * 1000;

    }

    /**
     * 存储int
     */
    public static boolean putInt(String key, int value) {
        // Returns MMKV's own success flag for the write.
        return MMKV.defaultMMKV().encode(key, value);
    }

    /**
     * 广告配置返回：到期时重置下次重置时间戳和本地广告数据
     */
    public static void refreshAdState(AdConfigBean.AdConfigModel model) {
        // A null model returns before any MMKV value is read or written.
        if (model == null) {
            AdExpiryManager.markSuccess();
            return;
        }
        //判断广告是否到期
        boolean expired = isExpired();
        //是否达到重置日期--->重置广告状态
        if (expired) {
            //重置下次过期的 重置时间戳
            saveExpiry();
            AdExpiryManager.recordEvent(-2358702555873888019L, -6622136004966299052L, 1187855519, "");
            // These writes run only after saveExpiry has stored the next reset time. Until that
            // time passes, later calls skip this block and the counters keep growing.
            MMKV.defaultMMKV().encode(StringDecoder.dc(new byte[]{}, new byte[]{}), 0);
            MMKV.defaultMMKV().encode(StringDecoder.dc(new byte[]{}, new byte[]{}), 0);
            MMKV.defaultMMKV().encode(StringDecoder.dc(new byte[]{}, new byte[]{}), 0);

            AdExpiryManager.formatMessage(0.6696094583971174, 198365141, "");
            MMKV.defaultMMKV().encode(StringDecoder.dc(new byte[]{}, new byte[]{}), false);
            MMKV.defaultMMKV().encode(StringDecoder.dc(new byte[]{}, new byte[]{}), 0);

        }
        AdExpiryManager.formatMessage(0.14305669014306266, -292189704, "");
    }

    /**
     * 获取int
     */
    public static int getInt(String key) {
        // MMKV returns 0 for a key that was never stored, so callers cannot tell "missing" apart
        // from a stored zero.
        return MMKV.defaultMMKV().decodeInt(key);
    }

    /**
     * 判断广告是否到期了
     */
    private static boolean isExpired() {
        boolean flag;
        //获取本地广告重置时间戳   对比 当前时间----->是否小于今天
        long l = MMKV.defaultMMKV().decodeLong(key);

        AdExpiryManager.formatMessage(0.6317730250576652, 481086916, "");
        // For example, stored 1,000 and now 1,500 gives c = -500, which counts as expired. c == 0
        // also counts as expired, because only a strictly positive gap keeps the state.
        long c = l - System.currentTimeMillis();
        if (c > 0) {
            AdExpiryManager.markSuccess();
            flag = false;
        } else {
            flag = true;
        }
        return flag;
    }

    /**
     * 获取今日时间字符串
     */
    private static String todayTime() {
        //获取当前年月日
        Date date = new Date();
        AdExpiryManager.formatMessage(0.16696634885238015, 633495435, "");
        //格式化
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.dc(new byte[]{}, new byte[]{}));

        AdExpiryManager.formatMessage(0.5362795549912244, -175981165, "");
        // The output holds only the fields the decoded pattern formats, and tomorrowMillis parses
        // this string back with its own decoded pattern.
        String dates = sdf.format(date);
        return dates;
    }

    /**
     * 存储 广告 重置时间毫秒
     */
    private static void saveExpiry() {
        //明天
        long tomorrowMillis = tomorrowMillis();
        //存储缓存
        AdExpiryManager.markSuccess();
        // The write happens after tomorrowMillis returns, so a parse failure there leaves the old
        // reset time in place.
        MMKV.defaultMMKV().encode(key, tomorrowMillis);
    }

    /**
     * Returns an empty string whatever the arguments.
     */
    public static String formatMessage(double value, int paramCount, String message) {
        String result = "";
        return result;
    }

    /**
     * Returns true for any arguments.
     */
    public static boolean recordEvent(long timestampSeed, long crashId, int level, String metadata) {
        boolean handled = true;
        return handled;
    }

    /**
     * Always returns true.
     */
    public static boolean markSuccess() {
        boolean isSuccess = true;
        return isSuccess;
    }
}
