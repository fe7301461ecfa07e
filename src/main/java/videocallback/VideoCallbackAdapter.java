package videocallback;

import app.ads.callback2.AdCallbackBase;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * 把视频广告结果转给 QfqVideoCallback：只传是否看完
 */
public class VideoCallbackAdapter implements AdCallbackBase {
    private final QfqAdLoader.QfqVideoCallback callback;

    public VideoCallbackAdapter(QfqAdLoader.QfqVideoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(boolean success, String message) {
        if (callback != null) {
            callback.onFinish(success);
        }
    }

    @Override
    public void onVideoSkip() {
    }
}
