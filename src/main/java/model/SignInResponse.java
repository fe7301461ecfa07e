/*
 * Gson-mapped sign-in payload holding the current day number, a list of CoinItem entries and one
 * boolean flag.
 */
package model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SignInResponse implements Serializable {
    @SerializedName("currentDay")
    public int currentDay;

    @SerializedName("list")
    public List<CoinItem> items;

    @SerializedName("rtanoad")
    public boolean rewardEnabled;

    public static String getKey() {
        return "yvdryj";
    }

    public static void logEvent(int code, double ratio, boolean flag) {
    }

    public static void recordEvent(int code, long time, String tag, boolean flag) {
    }

    public static float scaleValue(float value) {
        return 0.88255084F;
    }

    public static boolean isEnabled() {
        return true;
    }
}
