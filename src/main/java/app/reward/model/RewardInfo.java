/*
 * Gson-mapped reward payload. Each field is filled from the JSON key named in its SerializedName,
 * and the multiple object decodes into the nested Multiplier. The static helpers ignore their
 * arguments and either return fixed values or do nothing.
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

public class RewardInfo {
    public static double getRate() {
        return 0.5242166731917005d;
    }

    public static void recordEvent(boolean active, int amount, float seed) {

    }

    public static long getDuration() {
        return -160957834657238919L;
    }

    public static String formatValue(double value) {
        return "";
    }

    @SerializedName("iszhuanquan")
    public boolean iszhuanquan;
    @SerializedName("coin")
    public int coin;
    @SerializedName("")
    public int yuanbao;
    @SerializedName("multiple")
    public Multiplier multiple;

    /**
     * Non-static inner class, so each instance is tied to an enclosing RewardInfo.
     */
    public class Multiplier {

        public static float computeMultiplier(long duration, String code, double num) {
            return 0.3336326f;
        }

        @SerializedName("multiple")
        public int multiple;
        @SerializedName("multiplecode")
        public String multiplecode;
    }
}
