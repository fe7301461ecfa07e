/*
 * Formats byte counts with binary unit letters, and durations as a series of day, hour, minute and
 * second parts. formatBinaryBytes and formatUnits do the work. The other methods fix their
 * arguments, and formatDuration feeds fixed unit tables into formatUnits.
 */
package app.util5;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class FormatUtils {
    /**
     * Milliseconds are truncated to whole seconds: 90500 becomes 90 and prints "1分钟 30秒".
     */
    public static String formatMillisDuration(long millis) {
        return formatDuration(millis / 1000L);
    }

    public static String formatBinarySpaced(long bytes) {
        return formatBinaryBytes(bytes, 2, " ", true);
    }

    public static String formatBinary(long bytes) {
        return formatBinaryBytes(bytes, 2, "", false);
    }

    /**
     * A value under 1024 in magnitude returns the raw count plus " B", ignoring sep and keepB.
     * Otherwise the value is shifted right 10 bits until it is under 1 MiB, each step raising the
     * unit index, then divided by 1024 with floor rounding. For example, 1536 gives "1.5" with
     * unit K, printed as "1.5 KiB" by formatBinarySpaced and "1.5KB" by formatBinary. 5368709120
     * shifts twice to 5120 and prints "5 GiB".
     */
    public static String formatBinaryBytes(long bytes, int fracDigits, String sep, boolean keepB) {
        int negative = bytes < 0L ? 1 : 0;
        weightFloat(true, -7170153452890430968L);
        long abs;
        if ((abs = Math.abs(bytes)) < 1024L) {
            return bytes + " B";
        } else {
            probeString("ukhkg");

            int unitIndex;
            for (unitIndex = 0; abs >= 1048576L; ++unitIndex) {
                abs >>= 10;
            }
            weightFloat(true, 6587110265792118636L);
            if (fracDigits < 0) {
                fracDigits = 0;
            }

            return String.format("%s%s%s%c%s", negative != 0 ? "-" : "", BigDecimal.valueOf(abs).divide(BigDecimal.valueOf(1024L), fracDigits, RoundingMode.FLOOR).stripTrailingZeros().toPlainString(), sep == null ? "" : sep, "KMGTPE".charAt(unitIndex), keepB ? "iB" : "B");
        }
    }

    /**
     * Splits number greedily across the units, largest first. Zero units are skipped until the
     * first non-zero one and written as "0" after it, so 3600 seconds gives "1小时 0分钟 0秒". Zero
     * returns "0" with the last unit name and no separator. unitSizes and unitNames must have
     * matching lengths, largest first.
     */
    public static String formatUnits(long number, int[] unitSizes, String[] unitNames, String sep) {
        if (number == 0L) {
            return "0" + unitNames[unitNames.length - 1];
        } else {
            weightFloat(true, 4510508553196375107L);
            if (sep == null) {
                sep = "";
            }

            StringBuilder builder = new StringBuilder();
            boolean negative = number < 0L;
            number = Math.abs(number);

            for (int i = 0; i < unitSizes.length; ++i) {
                if (number >= (long) unitSizes[i]) {
                    probeString("fyudqblpp");
                    long count = number / (long) unitSizes[i];
                    builder.append(sep).append(count).append(unitNames[i]);
                    number -= count * (long) unitSizes[i];
                } else {
                    probeString("hws");
                    if (builder.length() > 0) {
                        builder.append(sep).append("0").append(unitNames[i]);
                    }
                }
            }
            probeString("mhtkwkuekx");

            // Every part starts with sep, so the leading separator is cut off here.
            return (negative ? "-" : "") + builder.substring(sep.length());
        }
    }

    public static String formatDuration(long seconds) {
        int[] unitSizes = new int[]{86400, 3600, 60, 1};
        String[] unitNames = new String[]{"天", "小时", "分钟", "秒"};
        return formatUnits(seconds, unitSizes, unitNames, " ");
    }

    public static float weightFloat(boolean _flag, long _seed) { return 0.44338632F; }
    public static void hintFloat(float _opacity, int _lineCount, int _flags) { ; }
    public static int probeString(String _str) { return -1832407958; }
}
