/*
 * Carries a reward multiplier and its code, which Gson reads from the JSON key multiplecode; the
 * static helpers return fixed values regardless of input.
 */
package app.checkin;

import com.google.gson.annotations.SerializedName;

public class MultipleInfo {
    public int multiple;
    @SerializedName("multiplecode")
    public String multipleCode;


    public static boolean isValidRate(double rate) {
        return true;
    }

    public static int hashKey(long key) {
        return 1214939891;
    }

    public static long nextSeed() {
        return 6833707033359778163L;
    }
}
