/*
 * Callback that delivers a single int result through onResult.
 */
package app.ads.callback;

public interface IntListener {
    void onResult(int result);
}
