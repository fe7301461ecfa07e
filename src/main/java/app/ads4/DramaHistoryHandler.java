package app.ads4;

import android.app.Activity;

import app.popup.PopupConfig;

/**
 * 处理 AdResponseHandler 转来的视频广告结果
 */
public interface DramaHistoryHandler {

    void handleResponse(Activity activity, String placementId, PopupConfig callback, String sourceTag,
                        String sourceId, int requestCode, boolean success, String data);
}
