package callback;

import app.ad.model.AdData;

/**
 * What a web page asks of the screen that shows it, through the page bridge
 * (app.web.bridge.VideoDialogListener and its subclass DefaultCallbacks). Every event is empty
 * here; a screen overrides the ones it handles. The bridge's own request results are turned into
 * these events: a video result becomes onVideoClosed, the speed-up red packet request onLoad.
 */
public abstract class ConfigFetchListenerAdapter {

    /** The page takes over the back key. */
    public void onClose() {
    }

    /** The page asks to be shown anew. */
    public void onPageEvent() {
    }

    /** The page asks to bind WeChat and names its result callback. */
    public void onWechatBind(String callback) {
    }

    /** The speed-up red packet should start. */
    public void onLoad() {
    }

    /** The page places (or removes) an ad view over itself. */
    public void onAdResult(AdData ad) {
    }

    /** The page gives the back key back. */
    public void onFinish() {
    }

    /** A script the page wants run on itself. */
    public void onEvalJs(String js) {
    }

    /** A video ad the page asked for has closed; success tells whether it was watched. */
    public void onVideoClosed(String adType, boolean success) {
    }

    public void onCancel() {
        onLoad();
    }

    public void onSuccess(String adType, boolean skipped) {
        onVideoClosed(adType, !skipped);
    }

    public void onFailure() {
        onVideoClosed("", false);
    }
}
