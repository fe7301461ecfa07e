/*
 * Plays a single drama inside the content SDK's tube page and ties its episode locks to the shared
 * unlock flow. prepareDrama builds the tube parameters with the free and unlock episode counts and
 * the user's details, loads the tube page and requests the drama by its numeric id; the first
 * channel found is stored and startLoading runs. initLayout loads the content page for the
 * starting episode into fl_container and only then installs the page, video and interaction
 * listeners. Those listeners turn the SDK's 1-based episode numbers into 0-based indices for
 * blockView, and they answer the SDK's reward callback from the result of requestPlay.
 */
package app.drama.detail2;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.drama.funwatch.R;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;
import com.kwad.sdk.api.tube.request.KSTubeLoadListener;
import com.kwad.sdk.api.tube.request.KSTubeResult;

import java.util.ArrayList;
import java.util.List;

import app.feed.UserCenterViewModel;
import app.drama.main.module.constant.DramaSource;
import app.drama.view.UnlockBlockView;
import app.model2.RedPacketInfo;
import app.ads.kuaishou.KuaishouAdManager;
import app.tube.TubePageListener;
import app.tube.TubeVideoListener;
import app.model.Option;

// 游玩快手短剧的界面
public class DramaDetailKsActivity extends DramaPlayerActivity
{
    /**
     * Loaded in prepareDrama; stays null if loading fails, which onDestroy checks for.
     */
    private KsTubePage ksTubePage;
    // 剧集数据模型
    private KSTubeChannelData channelData;
    /**
     * Set in initLayout; while it is null, back presses go straight to the base class.
     */
    private KsContentPage contentPage;
    // 是否激励解锁
    private boolean rewardUnlocked;
    /**
     * Built once in prepareDrama and passed to the tube page loader.
     */
    private KSTubeParam tubeParam;

    private final String tag = "KSTubePage";

    public static void launch(String dramaId) {
        Bundle params = new Bundle();
        params.putString("drama_id", dramaId);
        ActivityUtils.startActivity(params, DramaDetailKsActivity.class);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_detail_4_ks;
    }

    @Override
    public boolean isStatusBarAware() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (ksTubePage != null) {
            ksTubePage.destroy();
        }
    }

    @Override
    public void initPlayer() {
        // As in the other players, the title is written only when the record is first created; the
        // other fields are refreshed on every call.
        if (dramaRecord == null) {
            dramaRecord = new RedPacketInfo();
            dramaRecord.setTitle(String.valueOf(channelData.getTubeId()));
        }
        dramaRecord.setSenderName(channelData.getTubeName());
        dramaRecord.setImageUrl(channelData.getCoverUrl());
        // The status field holds the total episode count and the timestamp holds the play count.
        dramaRecord.setStatus(channelData.getTotalEpisodeCount());
        dramaRecord.setLink(channelData.getSecondChannelName());
        dramaRecord.setTimestamp(channelData.getPlayCount());

    }

    @Override
    public void refreshState() {
        List<Option> options = new ArrayList<>();
        // One option for each episode up to the last episode number, and every option shares the
        // series cover.
        for (int i = 0; i < channelData.getLastEpisodeNum(); i++) {
            options.add(new Option(1 + i, !blockView.needsUnlock(i), channelData.getCoverUrl()));
        }
        dramaListView.setData(options, blockView.getUnlockIndexList());
    }

    @Override
    public void onDramaSetChanged(int episodeIndex) {
        ksTubePage.playSelectPage(episodeIndex);
    }

    private void setupPageListeners() {
        // 页面监听，页面切换等
        ksTubePage.setPageListener(new TubePageListener() {
            @Override
            public void onPageEnter(KsContentPage.ContentItem item) {
                super.onPageEnter(item);
                // The SDK's episode number is already 1-based, so it goes to the title unchanged.
                setCollectionTitle(channelData.getTubeName(), item.tubeData.getEpisodeNumber());
            }
        });
        // 视频播放监听
        ksTubePage.setVideoListener(new TubeVideoListener(KuaishouAdManager.getInstance().getLastTime()) {
                    @Override
                    public void onVideoPlayStart(KsContentPage.ContentItem item) {
                        super.onVideoPlayStart(item);
                        // Records whether the started episode is locked; free episodes are opened
                        // here right away, while locked ones wait for a successful unlock in
                        // showAdIfNeeded.
                        rewardUnlocked = blockView.needsUnlock(item.tubeData.getEpisodeNumber() - 1);
                        if (!rewardUnlocked) openEpisode(item.tubeData.getEpisodeNumber() - 1);
                    }
                });
        // 页面交互监听
        ksTubePage.setPageInteractListener(new KsTubePage.InteractListener() {
            @Override
            public boolean isNeedBlock(KsContentPage.ContentItem item) {
                // 返回该集是否需要解锁
                return blockView.needsUnlock(item.tubeData.getEpisodeNumber() - 1);
            }

            @Override
            public void onTubeChannelClick(KSTubeChannelData tubeChannelData) {
                Log.d(tag, "onTubeChannelClick: " + tubeChannelData);
            }

            // 需要时展示广告解锁该集
            @Override
            public void showAdIfNeeded(Activity activity, KsContentPage.ContentItem item, KsTubePage.RewardCallback rewardCallback) {
                Log.d(tag, "showAdIfNeeded: " + item);
                // Converts to a 0-based index: episode 3 becomes index 2.
                int episodeIndex = item.tubeData.getEpisodeNumber() - 1;
                requestPlay(episodeIndex, new UnlockBlockView.UnlockCallback() {
                    @Override
                    public void onUnlocked(boolean hitDraw, int byteDance, int kuaiShou) {
                        // After a successful unlock the SDK is told the reward has arrived; the
                        // episode is opened here only if its playback start found it locked, since
                        // free episodes were already opened in onVideoPlayStart.
                        if (hitDraw) {
                            // 通知奖励已发放
                            rewardCallback.onRewardArrived();
                            // 广告解锁成功。
                            if (rewardUnlocked) {
                                // 执行前往选集操作。
                                openEpisode(episodeIndex);
                            }
                        } else {
                            // A failed unlock and a cancel both report failure to the SDK with
                            // code 0.
                            rewardCallback.onRewardFail(0);
                        }
                    }

                    @Override
                    public void cancel() {
                        rewardCallback.onRewardFail(0);
                    }
                });

            }
        });
    }

    // 前往选集Index
    private void openEpisode(int dramaIndex) {
        // 重置统计标记。
        statisticsSent = false;
        // The current and last indices are both moved to the opened episode.
        lastIndex = episodeIndex = dramaIndex;
        reportDramaStat(channelData.getTubeName(), channelData.getSecondChannelName());
        requestUnlock();
    }

    @Override
    public DramaSource.SourceTypeEnum getSourceType() {
        return DramaSource.SourceTypeEnum.DRAMA_KS;
    }

    @Override
    public void prepareDrama() {
        KsScene scene = new KsScene.Builder(KuaishouAdManager.getInstance().getLastTime()).build();
        // The free and unlock episode counts come from the inherited freeVideoCount and
        // lockVideoCount.
        tubeParam = KSTubeParam.obtain()
                // 免费集数与解锁集数
                .setFreeEpisodeCount(freeVideoCount).setUnlockEpisodeCount(lockVideoCount)
                .setShowTitleBar(false)
                // 将用户信息传入
                .setUserId(UserCenterViewModel.getInstance().getUserInfo().userId)
                .setUserName(UserCenterViewModel.getInstance().getUserInfo().userName)
                // 点击锁集不弹出对话框。
                .setDisableUnLockTipDialog(true)
                // 不自动打开播放页
                .setDisableAutoOpenPlayPage(true)
                .setDisableShowTubePanelEntry(true);
        ksTubePage = KuaishouAdManager.getInstance().loadTubePage(scene, tubeParam);
        // No tube page means no request is sent, and the error path runs.
        if (ksTubePage == null) {
            onDetailError(); // 返回没有内容。
            return;
        }

        // dramaId is parsed as a Long and requested as a one-item list.
        ksTubePage.requestTube(CollectionUtils.newArrayList(Long.valueOf(dramaId)), new KSTubeLoadListener() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                Log.d(tag, "requestTube onError code:"+errorCode+", msg:" + errorMsg);
                onDetailError();
            }

            @Override
            public void onSuccess(KSTubeResult result) {
                Log.d(tag, "requestTube onSuccess:" + result);
                // An empty tube list is reported through onDetailError.
                if (CollectionUtils.isNotEmpty(result.tubeList)) {
                    // Only the first channel in the result is used.
                    channelData = result.tubeList.get(0);
                    startLoading();
                } else {
                    onDetailError();
                }
            }
        });
    }

    @Override
    public boolean canHandleBack() {
        if (contentPage != null) {
            // When the content page has consumed the back press, false stops the activity from
            // handling it as well.
            if (contentPage.onBackPressed()) return false;
            return super.canHandleBack();
        }
        return super.canHandleBack();
    }

    @Override
    public void initLayout() {
        // The page starts at the 1-based episode after episodeIndex: index 4 starts at episode 5.
        channelData.setWatchEpisodeNum(1 + episodeIndex); // 从哪里开始看剧可以更改。
        contentPage = ksTubePage.loadTubeContentPage(channelData);
        Fragment fragment = contentPage == null ? null : contentPage.getFragment();
        // A missing content page or fragment goes to onDetailError, and no listeners are
        // installed.
        if (fragment == null) {
            onDetailError();
            return;
        }
        // 切换到指定的界面
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_container, fragment)
                .commitAllowingStateLoss();
        // Listeners are installed only after the content page loads; they need ksTubePage and
        // channelData to be set.
        setupPageListeners();
    }
}
