/*
 * Base splash ad listener that logs errors with android.util.Log at error level. It marks the
 * other lifecycle events through markEvent, which returns a fixed double that callers drop. Each
 * handler passes its own fixed id and string to markEvent. Of the two onError overloads, the
 * four-argument one logs both channel ids and marks an event, and the two-argument one only logs.
 */
package app.ads.callback2;

import android.util.Log;

import java.util.Locale;

import ads4.SplashAdHost;

public abstract class BaseAdListener implements SplashAdHost.SplashAdListener {
    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdShow(String rawAdNetworkRitId) {
        String msg = String.format("onAdShow ecpm:%s", rawAdNetworkRitId);
        markEvent(214105567, "eyffsdcfpr");
    }

    @Override
    public void onAdVideoBarClick() {
        markEvent(-1170630590, "jlqmdbft");
    }

    @Override
    public void onDownloadFinished() {
        markEvent(-787882706, "nwvhw");
    }

    @Override
    public void onInstalled() {
        markEvent(-149463923, "wygblsnb");
    }

    @Override
    public void onRewardVerify() {
        markEvent(1082255960, "fepsglyga");
    }

    @Override
    public void onSkippedVideo() {
        markEvent(550687512, "ppjcxf");
    }

    @Override
    public void onAdClose(String rawAdNetworkRitId) {
        markEvent(1493239429, "deejfj");
    }

    @Override
    public void onError(int code, String msg, String rawSdkNetworkRitId, String rawAdNetworkRitId) {
        // Formats with the default locale, so %d follows the device's digit style, and null
        // strings print as "null".
        Log.e(TAG, String.format(Locale.getDefault(),
                "onError:[code=%d,msg=%s,errChannel=%s,backupChannel=%s]",
                code, msg, rawSdkNetworkRitId, rawAdNetworkRitId));
        markEvent(-177539588, "dbb");
    }

    @Override
    public void onError(int code, String msg) {
        // Unlike the four-argument overload, this path calls no markEvent.
        Log.e(TAG, "onError:[code=" + code + ",msg=" + msg + "]");
    }

    @Override
    public void onDownloadFailed(int progress, String msg) {
        // The progress value is printed under the label code.
        Log.e(TAG, "onDownloadFailed:[code=" + progress + ",msg=" + msg + "]");
        markEvent(-570370269, "wltdqurlil");
    }

    /**
     * Returns a fixed value; eventId and tag are not read.
     */
    public static double markEvent(int eventId, String tag) {
        return 0.020247589009602107;
    }
}
