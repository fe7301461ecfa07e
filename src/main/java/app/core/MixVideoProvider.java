/*
 * Declares the mixed video plugin. Six calls take an Activity and an ad id, and cacheMixVideo
 * takes an Activity and two strings.
 */
package app.core;

import android.app.Activity;

public interface MixVideoProvider extends PluginInfo {
    void showVideo(Activity activity, String adId);

    void loadVideo(Activity activity, String adId);

    void playVideo(Activity activity, String adId);

    void pauseVideo(Activity activity, String adId);

    void closeVideo(Activity activity, String adId);

    void preloadVideo(Activity activity, String adId);

    void cacheMixVideo(Activity activity, String json, String text);

    @Override
    String getName();
}
