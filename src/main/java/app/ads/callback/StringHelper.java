/*
 * Static helpers that ignore their arguments: setVisible does nothing, while currentTime and
 * similarity each return one fixed value instead of reading a clock or comparing strings.
 */
package app.ads.callback;

public final class StringHelper {

    public static void setVisible(int hash, boolean visible) {
    }

    public static long currentTime() {
        return -7537608074355935053L;
    }


    public static float similarity(String timestamp, String currentNet) {
        return 0.9324654F;
    }

}
