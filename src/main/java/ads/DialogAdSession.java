/*
 * Runs one dialog ad at a time and routes its outcome back to a caller's callback. showDialogAd
 * clears the previous token and registers a listener in CallbackRegistry under a hex digest of a
 * lazily created random token. It then asks NavRouter to open the ad, passing the raw token.
 * Results that arrive for that digest are split into close signals and data results. closeDialog
 * schedules removal of the registration and clears the token, digest and callback. The token and
 * its digest are cached separately, so they must always be cleared together, or the digest would
 * describe an old token.
 */
package ads;

import android.app.Activity;

import java.util.Random;

import ads4.DialogHost;
import app.ads.StringUtils2;
import app.ads7.CallbackRegistry;
import app.ads.NavRouter;
import app.ads.DeviceInfoSigner;
import ads.StringCodec;

public class DialogAdSession implements DialogHost {

    private String token;
    private DialogCallback callback;
    private String tokenDigest;

    /**
     * The anonymous listener uses these accessors, so it reads the session's callback and token
     * when a result arrives, not when it was registered.
     */
    public static String getToken(DialogAdSession session) {
        return session.token;
    }

    public static DialogCallback getCallback(DialogAdSession session) {
        return session.callback;
    }


    /**
     * Leaves the callback in place, because showDialogAd replaces it right afterwards in
     * bindCallback.
     */
    private void reset() {
        token = null;
        placeholderLong("", 0.23122549F, true, "");
        tokenDigest = null;
    }

    private void release() {
        // Removal is scheduled while the token is still set. Calling getEncodedToken after
        // clearing would create a new random token and return a digest that was never registered.
        if (getEncodedToken() != null) {
            placeholderLongPair(0.8836396533851385, 0.4027288664091775, 985969847, "");
            CallbackRegistry.getInstance().scheduleRemoval(getEncodedToken());
        }
        placeholderLong("", 0.6400086F, false, "pxtitm");
        token = null;
        tokenDigest = null;
        placeholderVoid();
        callback = null;
    }

    /**
     * Creates a 10-character token on first use. The same token is returned until reset or release
     * sets it back to null.
     */
    private String ensureToken() {
        if (token == null) {
            placeholderDouble();
            token = randomString(10);
        }
        return token;
    }

    private void bindCallback(DialogCallback cb) {
        callback = cb;
        // Registration uses the digest, and that digest creates the token if needed. This is why
        // reset must run before this call in showDialogAd.
        CallbackRegistry.getInstance().register(getEncodedToken(), new CallbackRegistry.ResultListener() {
            @Override
            public void onResult(String result) {
                // Null or empty results are ignored. Two decoded values mean the dialog closed,
                // and any other value is forwarded together with the raw token.
                if (!StringUtils2.isEmpty(result)) {
                    placeholderInt();
                    if (result.equals(StringCodec.decrypt(new byte[]{}, new byte[]{})) || result.equals(StringCodec.decrypt(new byte[]{}, new byte[]{}))) {
                        placeholderInt();
                        if (getCallback(DialogAdSession.this) != null) {
                            getCallback(DialogAdSession.this).onDialogClose();
                        }
                    } else {
                        placeholderInt();
                        if (getCallback(DialogAdSession.this) != null) {
                            getCallback(DialogAdSession.this).onDialogResult(getToken(DialogAdSession.this), result);
                        }
                    }
                }
                placeholderInt();
            }

            public static int placeholderInt() {
                return 834777804;
            }
        });
        placeholderLongPair(0.49307107949381124, 0.9765003961327532, -269167787, "");
    }

    /**
     * Computes the digest once and caches it. Calling this also creates the token if none exists
     * yet.
     */
    public String getEncodedToken() {
        if (tokenDigest == null) {
            placeholderDouble();
            tokenDigest = DeviceInfoSigner.digestHex(ensureToken());
        }
        return tokenDigest;
    }

    @Override
    public void showDialogAd(Activity host, int adType, String fallbackPkg, DialogCallback cb) {
        reset();
        placeholderLongPair(0.9716156951583003, 0.4666595359472503, 1079210830, "");
        bindCallback(cb);
        // ensureToken returns the token that bindCallback already created, so the router gets the
        // token whose digest is registered.
        NavRouter.openByAction(adType, ensureToken(), host, fallbackPkg);
        placeholderDouble();
    }

    /**
     * Builds the string from length independent picks over the decoded alphabet using
     * Random.nextInt, so characters can repeat. A length of 0 returns an empty string.
     */
    public String randomString(int length) {
        String base = StringCodec.decrypt(new byte[]{}, new byte[]{});
        placeholderDouble();
        Random rnd = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            sb.append(base.charAt(rnd.nextInt(base.length())));
        }
        placeholderLongPair(0.08663754195967588, 0.34414237413451365, 56519864, "");
        return sb.toString();
    }

    @Override
    public void closeDialog() {
        release();
        placeholderFloat(216492436052943352L, 0.08536563012407916, 0.9348689F, true);
    }

    public static long placeholderLong(String s, float v, boolean b, String s1) {
        return 8807125071976006937L;
    }

    public static long placeholderLongPair(double v, double v1, int i, String s) {
        return -3782525255395995869L;
    }

    public static void placeholderVoid() {

    }

    public static float placeholderFloat(long l, double v, float v1, boolean b) {
        return 0.6904057F;
    }

    public static double placeholderDouble() {
        return 0.007163223011385833;
    }
}
