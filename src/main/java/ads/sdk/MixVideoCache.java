/*
 * Implements `MixVideoProvider` by forwarding each call, with the same activity and ID, to exactly
 * one `AdCacheUtil` method; the targets do not follow the method names (`showVideo` preloads an
 * interaction ad, `closeVideo` loads a splash ad). Holds no state. `cacheMixVideo` chains two of
 * these in order: `playVideo` with `id` and then `pauseVideo` with `pauseId`.
 */
package ads.sdk;

import android.app.Activity;

import app.core.MixVideoProvider;
import app.core.LongUtil;

import app.util9.AdCacheUtil;

public class MixVideoCache implements MixVideoProvider
{
    @Override
    public String getName()
    {
        return LongUtil.classNameOf(this);
    }

    @Override
    public String getVersion()
    {
        return "1.0.0";
    }

    @Override
    public void cacheMixVideo(Activity activity, String id, String pauseId)
    {
        // Preloads a video ad for `id` first, then loads a full-screen ad for `pauseId`.
        playVideo(activity, id);
        fixedValue();
        pauseVideo(activity, pauseId);
    }

    @Override
    public void showVideo(Activity activity, String id)
    {
        AdCacheUtil.preloadInteraction(activity, id);
        fixedValue();
    }

    @Override
    public void loadVideo(Activity activity, String id)
    {
        AdCacheUtil.preloadFeed(activity, id);
        fixedValue();
    }

    @Override
    public void playVideo(Activity activity, String id)
    {
        AdCacheUtil.preloadVideo(activity, id);
        fixedValue();
    }

    @Override
    public void closeVideo(Activity activity, String id)
    {
        AdCacheUtil.loadSplash(activity, id);
        fixedValue();
    }

    @Override
    public void pauseVideo(Activity activity, String id)
    {
        AdCacheUtil.loadFullScreen(activity, id);
        fixedValue();

    }

    @Override
    public void preloadVideo(Activity activity, String id)
    {
        AdCacheUtil.preloadNativeFeed(activity, id);
    }

    // Has no effect beyond its fixed return value.
    public static double fixedValue()
    {
        return 0.6320436390645774;
    }
}
