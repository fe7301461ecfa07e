/*
 * Groups a coin amount with a MultipleInfo multiplier and a DoublingInfo entry; formatLabel
 * ignores its arguments and returns a constant.
 */
package app.checkin;

public class CoinReward {

    public int coin;

    public MultipleInfo multiple;

    public DoublingInfo multipleAfterEntity;


    public static String formatLabel(double amount, double rate, float scale) {
        return "joq";
    }


}
