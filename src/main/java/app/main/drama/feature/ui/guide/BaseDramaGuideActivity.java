/*
 * Base class for the drama unlock guide screens. initViews reads the source and ad type from the
 * launching intent. It then posts a random-drama query for three items of the subclass's page type
 * and hands the result to onDramasLoaded, which gets null on failure. A subclass calls
 * unlockAndOpen with a drama id, which either opens the player at once or shows an express ad
 * first and passes its result to onAdResult. The sourceType and adType fields are set once in
 * initViews and read by every later step.
 */
package app.main.drama.feature.ui.guide;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.List;

import com.app.core.ui.base.BaseToolbarActivity;

import app.drama.main.module.constant.DramaSource;

import app.core.HttpClient;
import app.core.ServiceLocator;
import app.catalog.CatalogItem;
import app.catalog.ItemListResponse;
import app.ellatia.EllatiaRepository;
import app.reward.ConfigBuilder;
import app.util5.NetRequest;
import app.util5.ToastUtil;

import vch.qqf.common.QfqStatistics;

/**
 * 短剧解锁引导页。推荐短剧和热门短剧共用
 */
public abstract class BaseDramaGuideActivity extends BaseToolbarActivity {
    /**
     * Sent with the query and passed to the player. It is replaced by the intent's "source" extra
     * when that extra is present.
     */
    private int sourceType = DramaSource.SourceTypeEnum.DRAMA_DEFAULT.getType();
    /**
     * Becomes true once the query finishes, whether it succeeded or failed, so subclasses can
     * ignore unlock taps until then.
     */
    public boolean dataLoaded;
    /**
     * The default of 1 picks a rewarded ad in portrait. It is overwritten from the intent's
     * "adType" extra.
     */
    private int adType = 1;  // 2: 全屏视频，-1: 跳过广告

    public BaseDramaGuideActivity() {
    }

    public abstract String getVideoId();

    public abstract String getUnlockMessage();

    public abstract String getFunctionDesc();

    public abstract int getPageType();

    public abstract void onAdResult(boolean success, String videoId, String dramaId);

    public abstract void onDramasLoaded(List<CatalogItem> dramas);

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // If an extra is missing, the current field value is kept, so a bare intent leaves the
        // default source and adType 1.
        if (getIntent() != null) {
            sourceType = getIntent().getIntExtra("source", sourceType);
            adType = getIntent().getIntExtra("adType", adType);
        }

        // 请求随机短剧 -> 渲染列表
        NetRequest.postRequest(ServiceLocator.getPlatformService().getBaseUrl(),
                        "ellatia/random-ellatia-query")
                .addParam("source", sourceType)
                .addParam("type", getPageType())
                .addParam("ps", 3)
                .send(new HttpClient.ResponseCallback<ItemListResponse>() {
                    @Override
                    public void onSuccess(ItemListResponse response) {
                        // The reply can arrive after the screen has closed; returning early keeps
                        // it from updating a finished activity.
                        if (BaseDramaGuideActivity.this.isFinishedOrDestroyed()) {
                            return;
                        }
                        dataLoaded = true;
                        // A null response is passed on as null, so subclasses handle it the same
                        // way as an error.
                        onDramasLoaded(response == null ? null : response.items);
                    }

                    @Override
                    public void onError(String msg) {
                        if (BaseDramaGuideActivity.this.isFinishedOrDestroyed()) {
                            return;
                        }
                        dataLoaded = true;
                        onDramasLoaded(null);
                    }

                    @Override
                    public Class<ItemListResponse> getClazz() {
                        return ItemListResponse.class;
                    }
                });
    }

    private boolean isFullscreen() {
        return adType == 2;
    }

    private String getStatisticsTag() {
        // adType 2 gives "recomvideo_fullscreen" and a landscape ad; 1 or -1 gives
        // "recomvideo_reward" in portrait.
        return isFullscreen() ? "recomvideo_fullscreen" : "recomvideo_reward";
    }

    public void unlockAndOpen(String dramaId) {
        if (shouldSkipAd()) {
            openDrama(dramaId);
        } else {
            // The lambda keeps dramaId, so onAdResult knows which drama to open once the ad ends.
            ToastUtil.showShortToast(getUnlockMessage());
            ServiceLocator.getAdService().showExpressAd(
                    new ConfigBuilder(activityRef.get()).setTag(getStatisticsTag()).setLandscape(isFullscreen()).setAnimated(false),
                    (success, videoId) -> onAdResult(success, videoId, dramaId));
        }
    }

    public boolean shouldSkipAd() {
        // True when the intent asked to skip ads (-1), and also whenever the SDK info service
        // reports a non-debug build.
        return adType == -1 || !ServiceLocator.getSdkInfoService().isDebug();
    }

    public void openDrama(String dramaId) {
        // Opens the player with the same source type used in the query, logs the navigation event
        // with the subclass's description, then closes the guide.
        EllatiaRepository.getInstance().launchPlayer(sourceType, dramaId);
        QfqStatistics.create("navigation_function")
                .params("function_desc", getFunctionDesc())
                .send();
        finish();
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean canHandleBack() {
        return false;
    }
}
