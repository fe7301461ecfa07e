/*
 * Routes the video ad events for one mission row. The response result goes to the
 * DailyMissionAdapter, together with the view holder and mission item captured at construction.
 * Bar clicks, shows and skips go to VideoSkipHelper, with this callback as the source.
 */
package ad.video;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.drama.mission.DailyMissionAdapter;

import ads.callback.BaseAdCallback;
import ads.callback.VideoSkipHelper;

import model.checkin.MissionItem;

public final class MissionVideoAdCallback implements BaseAdCallback.VideoAdCallback {
    public final DailyMissionAdapter adHandler;

    public final BaseViewHolder holder;

    public final MissionItem adData;

    public MissionVideoAdCallback(DailyMissionAdapter adHandler,
                                  BaseViewHolder holder, MissionItem item) {
        this.adHandler = adHandler;
        this.holder = holder;
        this.adData = item;
    }

    @Override
    public void onAdVideoBarClick() {
        VideoSkipHelper.notifyVideoBarClick(this);
    }

    /**
     * The success flag and error text are passed through unchanged, so the adapter decides how the
     * row reacts.
     */
    @Override
    public final void onResponse(boolean success, String error) {
        adHandler.onVideoAction(holder, adData, success, error);
    }

    @Override
    public void onVideoShow(String adUnitId) {
        VideoSkipHelper.notifyVideoShow(this, adUnitId);
    }

    @Override
    public void onVideoSkip() {
        VideoSkipHelper.notifyVideoSkip(this);
    }
}
