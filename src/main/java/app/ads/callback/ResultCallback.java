/*
 * Receives the outcome of an initialization: onSuccess, or onError with a code and message.
 */
package app.ads.callback;

public interface ResultCallback {
    void onSuccess();

    void onError(int code, String msg);
}
