/*
 * Holds integer codes and string values as static constants, plus two static helpers. The CODE_
 * constants are compile-time constants, so the compiler copies their values into every class that
 * uses them, and those classes must be recompiled after a change here. The ENCODED_VALUE_ fields
 * are not compile-time constants. Each is set by a CryptoFacade.decrypt call when ConfigKeys is
 * first initialized, so the first read of any static member here runs all fourteen calls in
 * declaration order.
 */
package app.config;

import app.crypto.CryptoFacade;

public class ConfigKeys {

    /**
     * Each hex literal equals the decimal number in its constant's name, for example 0x44c = 4*256
     * + 4*16 + 12 = 1100 and 0x2cec = 2*4096 + 12*256 + 14*16 + 12 = 11500; keep the two in step
     * when adding codes.
     */
    public static final int CODE_1 = 0x1;
    public static final int CODE_2 = 0x2;
    public static final int CODE_65 = 0x41;
    public static final int CODE_66 = 0x42;
    public static final int CODE_257 = 0x101;
    public static final int CODE_258 = 0x102;
    public static final int CODE_1000 = 0x3e8;
    public static final int CODE_1100 = 0x44c;
    public static final int CODE_1400 = 0x578;
    public static final int CODE_2000 = 0x7d0;
    public static final int CODE_2100 = 0x834;
    public static final int CODE_2200 = 0x898;
    public static final int CODE_2201 = 0x899;
    public static final int CODE_2300 = 0x8fc;
    public static final int CODE_2301 = 0x8fd;
    public static final int CODE_2400 = 0x960;
    public static final int CODE_3000 = 0xbb8;
    public static final int CODE_3001 = 0xbb9;
    public static final int CODE_3100 = 0xc1c;
    public static final int CODE_3200 = 0xc80;
    public static final int CODE_3300 = 0xce4;
    public static final int CODE_3301 = 0xce5;
    public static final int CODE_3400 = 0xd48;
    public static final int CODE_5200 = 0x1450;
    public static final int CODE_5300 = 0x14b4;
    public static final int CODE_5400 = 0x1518;
    public static final int CODE_5800 = 0x16a8;
    public static final int CODE_8000 = 0x1f40;
    public static final int CODE_8100 = 0x1fa4;
    public static final int CODE_8400 = 0x20d0;
    public static final int CODE_9100 = 0x238c;
    public static final int CODE_9400 = 0x24b8;
    public static final int CODE_11000 = 0x2af8;
    public static final int CODE_11100 = 0x2b5c;
    public static final int CODE_11200 = 0x2bc0;
    public static final int CODE_11300 = 0x2c24;
    public static final int CODE_11400 = 0x2c88;
    public static final int CODE_11500 = 0x2cec;
    public static final int CODE_11600 = 0x2d50;
    public static final int CODE_12000 = 0x2ee0;
    public static final int CODE_12100 = 0x2f44;
    public static final int CODE_12300 = 0x300c;
    public static final int CODE_12400 = 0x3070;
    public static final int CODE_12500 = 0x30d4;

    /**
     * If decrypt throws during static initialization, the JVM raises ExceptionInInitializerError,
     * and later uses of ConfigKeys fail with NoClassDefFoundError.
     */
    public static final String ENCODED_VALUE_01 = CryptoFacade.decrypt(new byte[]{}, new byte[]{});

    public static final String ENCODED_VALUE_02 = CryptoFacade.decrypt(new byte[]{}, new byte[]{});

    public static final String ENCODED_VALUE_03 = CryptoFacade.decrypt(new byte[]{}, new byte[]{});

    public static final String ENCODED_VALUE_04 = CryptoFacade.decrypt(new byte[]{}, new byte[]{});

    public static final String ENCODED_VALUE_05 = CryptoFacade.decrypt(new byte[]{}, new byte[]{});

    public static final String ENCODED_VALUE_06 = CryptoFacade.decrypt(new byte[]{}, new byte[]{});

    public static final String ENCODED_VALUE_07 = CryptoFacade.decrypt(new byte[]{}, new byte[]{});

    public static final String ENCODED_VALUE_08 = CryptoFacade.decrypt(new byte[]{}, new byte[]{});

    public static final String ENCODED_VALUE_09 = CryptoFacade.decrypt(new byte[]{}, new byte[]{});

    public static final String ENCODED_VALUE_10 = CryptoFacade.decrypt(new byte[]{}, new byte[]{});

    public static final String ENCODED_VALUE_11 = CryptoFacade.decrypt(new byte[]{}, new byte[]{});

    public static final String ENCODED_VALUE_12 = CryptoFacade.decrypt(new byte[]{}, new byte[]{});

    public static final String ENCODED_VALUE_13 = CryptoFacade.decrypt(new byte[]{}, new byte[]{});

    public static final String ENCODED_VALUE_14 = CryptoFacade.decrypt(new byte[]{}, new byte[]{});

    /**
     * Returns false for every combination of arguments, so callers that branch on it always take
     * the disabled path.
     */
    public static boolean isEnabledFor(boolean value, float seed, double index, double factor) {
        return false;
    }

    /**
     * Has an empty body; the request code and tag are accepted and dropped, so calling it has no
     * effect.
     */
    public static void reportEvent(int requestCode, String tag) {

    }
}
