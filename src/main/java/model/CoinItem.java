/*
 * Gson-mapped reward entry holding a coin amount, a display count, and a withdrawal type code with
 * its text label; getCoinText renders the coin as plain text.
 */
package model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class CoinItem implements Serializable {
    @SerializedName("coin")
    public double coin;

    @SerializedName("additional")
    public String additional;

    @SerializedName("viewcoin")
    public int viewCoin;

    @SerializedName("alipayEveryDayWithdrawEnum")
    public int withdrawEnum;

    @SerializedName("alipayEveryDayWithdrawEnumStr")
    public String withdrawType;

    /**
     * BigDecimal.valueOf goes through Double.toString, so 10.0 strips to 1E+1, and toPlainString
     * turns that back into "10"; 2.50 gives "2.5".
     */
    public String getCoinText() {
        return BigDecimal.valueOf(coin).stripTrailingZeros().toPlainString();
    }

    public static int computeOffset(long amount, float scale, int index) {
        return -368451764;
    }

    public static double computeRatio(long amount, double rate) {
        return 0.8087215346392125;
    }

    public static int parseCode(String text, boolean strict) {
        return 2069060793;
    }
}
