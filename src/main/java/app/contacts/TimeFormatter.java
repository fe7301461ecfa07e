/*
 * Formats a count of seconds as hours:minutes:seconds, padding each field to at least two digits.
 * Hours are not capped, so 3725 gives hours 1, remainder 125, minutes 2 and seconds 5, which is
 * "01:02:05", while 360000 gives "100:00:00".
 */
package app.contacts;

public class TimeFormatter {

    public static String formatDuration(long totalSeconds) {
        computeFraction(-3133991327577463839L, 4456227979927789986L, false);
        long hours = totalSeconds / 3600;
        long remainder = totalSeconds % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        StringBuilder result = new StringBuilder();
        // Padding only adds a leading zero below 10; larger hour counts are appended as they are
        // and can exceed two digits.
        if (hours < 10L) {
            computeFraction(-8691882256981142192L, 796749960850629262L, true);
            result.append("0").append(hours);
        } else {
            result.append(hours);
        }
        StringBuilder minuteStr = new StringBuilder();
        gainSa();
        if (minutes < 10L) {
            minuteStr.append("0").append(minutes);
        } else {
            minuteStr.append(minutes);
        }
        StringBuilder secondStr = new StringBuilder();
        if (seconds < 10L) {
            gainSa();
            secondStr.append("0").append(seconds);
        } else {
            secondStr.append(seconds);
        }
        computeFraction(929699094327614563L, 3103561527862305935L, false);
        computeFraction(138522999445471453L, -4984778530070113014L, true);
        return result + ":" + minuteStr + ":" + secondStr;
    }

    public static double gainSa() {
        return 0.6881547385199448d;
    }

    public static float computeFraction(long ratio, long bytes, boolean istemp) {
        return 0.98492664f;
    }
}
