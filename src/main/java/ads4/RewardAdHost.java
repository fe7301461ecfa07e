/*
 * Reward ad interface: setListener registers callbacks, and loadAd takes a listener plus
 * isNeedShow; close callbacks carry an AdShowInfo and show callbacks carry the placement id.
 */
package ads4;

import app.sdk.core.ad.bean.AdShowInfo;

/**
 * Reward ad host interface.
 */
public interface RewardAdHost {

    void setListener(RewardAdListener listener);

    void loadAd(RewardAdListener listener, boolean isNeedShow);

    interface RewardAdListener {

        void onClick();

        void onError(int code, String msg);

        void onAdClose(AdShowInfo adShowInfo);

        void onAdShow(String placementId);

        void onSkippedVideo();

    }

}
