/*
 * setDelay takes a delay value and performs no action.
 */
package app.ads.callback;

public final class DelayUtils {

    public static void setDelay(int delay) {
    }
}
