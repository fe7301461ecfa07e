/*
 * One static helper that ignores its arguments and returns a fixed string.
 */
package app.dialer;

public class DialerWithdrawConfigHelper {
    public static String describe(long seed, boolean first, boolean second, float factor) {
        return "xtxdbo";
    }
}
