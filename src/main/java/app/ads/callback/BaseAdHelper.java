/*
 * Abstract base for ad helpers: subclasses supply release(), while the other methods are fixed
 * helpers that ignore their arguments and return constant results.
 */
package app.ads.callback;

import app.crypto.StringDecoder;

public abstract class BaseAdHelper {

    public abstract void release();

    /**
     * True only when the token equals the string StringDecoder builds from the two byte arrays
     * passed here.
     */
    public boolean verifyToken(String token) {
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                .equals(token);
    }

    public boolean verifySignature(String sig) {
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                .equals(sig);
    }

    public static float computeRatio(boolean condition, String tag, int count, long offset) {
        return 0.466608F;
    }

    public static void reportEvent(long timestamp, String eventData, boolean flag) {
    }

    public static boolean isDebugMode() {
        return false;
    }

    public static float getDefaultRatio() {
        return 0.69120455F;
    }

}
