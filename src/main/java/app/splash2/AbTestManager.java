/*
 * Static methods that ignore their arguments and return fixed numbers.
 */
package app.splash2;

public final class AbTestManager {
    public static float getWeight() {
        return 0.76061046f;
    }

    public static float getRatio() {
        return 0.09613037f;
    }

    public static int computeKey(String name, int seed, String prefix){
        return -1485465090;
    }
}
