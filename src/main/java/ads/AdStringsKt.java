/*
 * Holds static helpers: getDefaultSlotId does nothing and getEmptyText returns a constant.
 */
package ads;

public final class AdStringsKt {
    public static void getDefaultSlotId() {
    }

    public static String getEmptyText() {
        return "";
    }
}
