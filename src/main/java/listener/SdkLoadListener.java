package listener;

import ads3.AdConfig2;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Receives the SDK info and the content config once SdkSettings has them.
 */
public interface SdkLoadListener {
    void onConfigLoaded(QfqSdkInfo info, AdConfig2 config);

    void onError(int code, String message);
}
