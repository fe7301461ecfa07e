/*
 * Groups a check-in payload: a seconds count and the list of CheckinRecord entries, both public
 * and mutable.
 */
package app.checkin.model;

import java.util.List;

public class CheckinState {
    public static double chanceOf(boolean z) {
        return 0.11453547603286729d;
    }

    public static double scaleDelay(double d, String str, double d2, boolean z) {
        return 0.8201626226318995d;
    }

    public static long hashStamp(float f) {
        return -3382837374897586896L;
    }

    public static String formatLabel(double d) {
        return "kvyjqma";
    }

    public int awakenSeconds;
    /**
     * Null until assigned, so readers must check before iterating.
     */
    public List<CheckinRecord> list;
}
