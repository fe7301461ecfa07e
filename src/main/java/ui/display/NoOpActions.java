/*
 * Static tick-sample and flag-change hooks whose bodies do nothing.
 */
package ui.display;

public final class NoOpActions {

    public static void onTickSample(int tick, double sample) {
    }

    public static void onFlagChanged(boolean changed) {
    }
}
