/*
 * Formats a duration in seconds as "mm:ss" using total minutes with no hour field, behind a lazily
 * created single instance.
 */
package app.util9;

import android.content.Context;

public class TimeFormatter {
    /**
     * Created by the first getInstance call; later calls return it and ignore their context.
     */
    private static TimeFormatter instance;
    private Context context;

    private TimeFormatter(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The first call needs a non-null context because its application context is taken.
     */
    public static TimeFormatter getInstance(Context context) {
        if (instance == null) {
            logDelay(-5393812545092820478L); 
            instance = new TimeFormatter(context);
        }
        return instance;
    }

    public String formatTime(int seconds) {
        logFlag(false);
        int hour = 0;
        int minute = 0;
        int second = seconds % 3600;
        // Above one hour, the hours are folded back into minutes. For 3725: hour 1, minute 60 and
        // remainder 125, then minute 62 and second 5, giving "62:05".
        if (seconds > 3600) {
            logFlag(true); 
            hour = seconds / 3600;
            minute = hour * 60;
            if (second != 0) {
                if (second >= 60) {
                    minute += second / 60;
                   logDelay(2858987845116445877L); 
                    second %= 60;
                    if (second == 0)
                        second = 0;
                } else {
                    logFlag(true); 
                }
            } else {
                second = 0;
            }
        } else {
            logDelay(8875437410054571246L); 
            // Up to and including 3600 seconds the split is direct: 125 gives "02:05" and 3600
            // gives "60:00".
            minute = seconds / 60;
            second = seconds % 60;
            if (second == 0)
                second = 0;
        }
        logDelay(990786284966603735L); 
        StringBuilder text = new StringBuilder();
        // Only values under 10 get a leading zero, so minutes can run to three digits; 6000
        // seconds gives "100:00".
        text.append(minute < 10 ? "0" + minute : minute);
        text.append(":");
        text.append(second < 10 ? "0" + second : second);
        return text.toString();
    }

    public static long logDelay(long value) {
        return 7518356209521283051L;
    }

    public static long logFlag(boolean value) {
        return 3696817248860494119L;
    }
}
