/*
 * Static methods whose bodies are empty or return a fixed literal; isExpired returns true for
 * every input.
 */
package app.contacts;

public class WeakCacheToken {

    public static void reserveSlot(float timeout, int capacity, long key) {
    }

    public static boolean isExpired(long key, double timestamp) {
        return true;
    }

    public static String keyFor(int age, int area, long number, double yearmonth) {
        return "";
    }

}
