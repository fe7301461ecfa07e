// Stand-in for the Pangle ad SDK (not served): placeholder ads, callbacks in load/show order.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import standin.ads.Placeholder;

// A large-picture ad with no picture: the title "Ad" is all it brings.
public class TTFeedAd implements TTNativeAd {
    TTFeedAd() {
    }

    public String getTitle() {
        return "Ad";
    }

    public String getDescription() {
        return "";
    }

    public int getImageMode() {
        return 3;
    }

    public List<TTImage> getImageList() {
        return new ArrayList<>();
    }

    public Bitmap getAdLogo() {
        return null;
    }

    public View getAdView() {
        return null;
    }

    // A picture ad plays no video, so no video event comes.
    public void setVideoAdListener(VideoAdListener listener) {
    }

    @Override
    public int getInteractionType() {
        return 3;
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
        for (View v : clickViews) {
            if (v != null) {
                v.setOnClickListener(x -> listener.onAdClicked(x, this));
            }
        }
        for (View v : creativeViews) {
            if (v != null) {
                v.setOnClickListener(x -> listener.onAdCreativeClick(x, this));
            }
        }
        Placeholder.whenShown(container, () -> listener.onAdShow(this));
    }

    // Nothing is downloaded from a placeholder.
    @Override
    public void setActivityForDownloadApp(Activity activity) {
    }

    public interface VideoAdListener {
        void onVideoLoad(TTFeedAd ad);

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay(TTFeedAd ad);

        void onVideoAdPaused(TTFeedAd ad);

        void onVideoAdContinuePlay(TTFeedAd ad);

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete(TTFeedAd ad);
    }
}
