/*
 * Callback that receives a single string result through its error parameter.
 */
package app.ads.callback2;

/**
 * 带响应结果的响应回调
 */
public interface ResultCallback {
    void onResult(String error);
}
