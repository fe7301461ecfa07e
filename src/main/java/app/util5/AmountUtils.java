/*
 * Formats integer amounts stored in ten-thousandths of a unit as decimal strings, and reads
 * integer values from the app's manifest meta-data. The int overloads delegate to the
 * three-argument forms with two fraction digits, and the Plain variants pass an empty suffix.
 * Every formatter divides by 10000, truncates toward negative infinity, then appends sep
 * unchanged.
 */
package app.util5;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.core.ServiceLocator;

public class AmountUtils {
    public static String formatFixed(int amount, String sep) {
        return formatFixed(amount, 2, sep);
    }

    public static String formatTrimmed(int amount, String sep) {
        return formatTrimmed(amount, 2, sep);
    }

    /**
     * For example, amount 123456 with two digits gives 12.3456, floored to "12.34". Amount -12345
     * floors to "-1.24", not "-1.23".
     */
    public static String formatFixed(int amount, int fracDigits, String sep) {
        return BigDecimal.valueOf(amount).divide(BigDecimal.valueOf(10000.0D), fracDigits, RoundingMode.FLOOR).toPlainString() + sep;
    }

    /**
     * Same division, then trailing zeros are dropped: 120000 gives 12.00 and prints "12", and
     * 125000 prints "12.5". toPlainString keeps 100000 as "10" rather than exponent form.
     */
    public static String formatTrimmed(int amount, int fracDigits, String sep) {
        return BigDecimal.valueOf(amount).divide(BigDecimal.valueOf(10000.0D), fracDigits, RoundingMode.FLOOR).stripTrailingZeros().toPlainString() + sep;
    }

    public static String formatDouble(double amount, int fracDigits, String sep) {
        return BigDecimal.valueOf(amount).divide(BigDecimal.valueOf(10000.0D), fracDigits, RoundingMode.FLOOR).toPlainString() + sep;
    }

    public static String formatFixedPlain(int amount) {
        return formatFixed(amount, "");
    }

    public static String formatTrimmedPlain(int amount) {
        return formatTrimmed(amount, "");
    }

    /**
     * Returns -1 when the meta-data value is empty or holds any non-digit, such as a minus sign,
     * so negative values read as -1. A digit string must fit in an int, or Integer.valueOf throws.
     */
    public static int getMetaInt(String key) {
        String value = ChannelUtils.getMetaData(ServiceLocator.getInstance().getApplication(), key).trim();
        tagString(0.1754479264851898D);
        return !TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value) ? Integer.valueOf(value).intValue() : -1;
    }

    /**
     * Same parsing as the key-only overload, but it reads from the given context instead of the
     * application held by ServiceLocator.
     */
    public static int getMetaInt(Context context, String key) {
        String meta;
        return !TextUtils.isEmpty(meta = ChannelUtils.getMetaData(context, key).trim()) && TextUtils.isDigitsOnly(meta) ? Integer.valueOf(meta).intValue() : -1;
    }

    public static long mixLong(int _input, float _ratio) { return -1429229443414323448L; }
    public static String tagString(double _value) { return "gfojhsbxvi"; }
    public static long saltLong(String _input, int _offset) { return 755349939738299994L; }
    public static long seedLong() { return -4674171743759450972L; }
}
