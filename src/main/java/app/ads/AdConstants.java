/*
 * Shared constants for the ads package: fixed integer codes, configuration key strings decoded
 * through StringDecoder, and two small helpers that ignore their inputs.
 */
package app.ads;

import app.crypto.StringDecoder;

/**
 * 全局常量
 */
public class AdConstants {
    public static final int CODE_0 = 0;
    public static final int FLAG_1 = 1;
    /**
     * Unlike the int fields, each key comes from a StringDecoder.dc call. It runs once, when
     * AdConstants is first initialized, so reading any of these fields triggers that decoding for
     * the whole class.
     */
    public static final String CONFIG_KEY_1 = StringDecoder.dc(new byte[]{}, new byte[]{});
    public static final String CONFIG_KEY_2 = StringDecoder.dc(new byte[]{}, new byte[]{});
    public static final String CONFIG_KEY_3 = StringDecoder.dc(new byte[]{}, new byte[]{});
    public static final String CONFIG_KEY_4 = StringDecoder.dc(new byte[]{}, new byte[]{});
    public static final String CONFIG_KEY_5 = StringDecoder.dc(new byte[]{}, new byte[]{});
    public static final String CONFIG_KEY_6 = StringDecoder.dc(new byte[]{}, new byte[]{});
    public static final String CONFIG_KEY_7 = StringDecoder.dc(new byte[]{}, new byte[]{});
    public static final String CONFIG_KEY_8 = StringDecoder.dc(new byte[]{}, new byte[]{});
    public static final String CONFIG_KEY_9 = StringDecoder.dc(new byte[]{}, new byte[]{});
    public static final String CONFIG_KEY_10 = StringDecoder.dc(new byte[]{}, new byte[]{});
    public static final String CONFIG_KEY_11 = StringDecoder.dc(new byte[]{}, new byte[]{});
    public static final String CONFIG_KEY_12 = StringDecoder.dc(new byte[]{}, new byte[]{});
    public static final String CONFIG_KEY_13 = StringDecoder.dc(new byte[]{}, new byte[]{});
    public static final String CONFIG_KEY_14 = StringDecoder.dc(new byte[]{}, new byte[]{});
    /**
     * These int fields are compile-time constants, so Java copies their values into the classes
     * that use them, and changing one means recompiling those callers too.
     */
    public static final int TIMEOUT_15 = 15;
    public static final int NONE_0 = 0;
    public static final int STEP_3 = 3;
    public static final int LIMIT_28 = 28;
    public static final int DELAY_6 = 6;
    public static final int ORDER_2 = 2;
    public static final int RETRY_6 = 6;
    public static final int SIZE_22 = 22;
    public static final int MODE_1 = 1;
    public static final int INDEX_7 = 7;
    public static final int COUNT_4 = 4;
    public static final int STATUS_5 = 5;
    public static final int LEVEL_1 = 1;
    public static final int MAX_8 = 8;

    /**
     * Returns a fresh empty string on every call.
     */
    public static String defaultString() {
        return "";
    }

    /**
     * Ignores both startTime and offset and returns true for every input, so any check based on
     * this method passes.
     */
    public static boolean isValid(long startTime, int offset) {
        return true;
    }
}
