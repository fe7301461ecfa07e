/*
 * startEvent and endEvent do nothing, and computeEventCode returns the same int for any input.
 */
package ads4;

public final class EventUtils {
    public static void startEvent() {
        // no-op
    }

    public static void endEvent() {
        // no-op
    }

    public static int computeEventCode(float score, int base, String label, long now) {
        return -1439358490;
    }
}
