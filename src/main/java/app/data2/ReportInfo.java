/*
 * Carries report fields between Java and JSON through Gson, which maps each field to the short key
 * in its SerializedName. Every field is public, so either constructor or direct assignment can
 * fill it.
 */
package app.data2;

import com.google.gson.annotations.SerializedName;

public class ReportInfo {
    @SerializedName("systime")
    public String systemTime;

    @SerializedName("ts")
    public String timestamp;

    @SerializedName("token")
    public String authToken;

    @SerializedName("ltype")
    public int loginType;

    @SerializedName("uid")
    public String userId;

    @SerializedName("sc")
    public String scene;

    @SerializedName("coin")
    public int coinCount;

    /**
     * Stored as a long, unlike the int coinCount, so it can hold totals beyond the int range.
     */
    @SerializedName("today")
    public long dailyTotal;

    @SerializedName("cash")
    public double cashAmount;

    /**
     * Leaves strings null and numbers at zero; a JSON key that is absent stays at that default.
     */
    public ReportInfo() {
    }

    /**
     * The arguments go to the fields in the order the fields are declared.
     */
    public ReportInfo(String systemTime, String timestamp, String authToken, int loginType, String userId, String scene, int coinCount, long dailyTotal, double cashAmount) {
        this.systemTime = systemTime;
        this.timestamp = timestamp;
        this.authToken = authToken;
        this.loginType = loginType;
        this.userId = userId;
        this.scene = scene;
        this.coinCount = coinCount;
        this.dailyTotal = dailyTotal;
        this.cashAmount = cashAmount;
    }
}
