/*
 * Hosts the detail player for one drama, building on a base toolbar activity and leaving the
 * player, layout and source type to subclasses. initViews(Bundle) reads the drama id and 1-based
 * episode from the intent, binds the views, then fetches remote free-video settings; applyConfig
 * stores them and calls prepareDrama. startLoading reads the saved play record to pick the start
 * episode and then loads the episode list asynchronously; onEpisodesLoaded binds the follow button
 * and unlock block and sets dataReady. lastIndex is the episode written back to the history table
 * on every pause, and requestPlay moves it forward when an unlock succeeds.
 */
package app.drama.detail2;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;

import com.blankj.utilcode.util.CollectionUtils;
import com.drama.funwatch.R;

import java.util.List;

import org.json.JSONObject;

import com.app.core.ui.base.BaseToolbarActivity;

import app.drama.view.FollowDramaButton;
import app.drama.view.UnlockBlockView;
import app.drama.main.module.constant.DramaSource;
import app.drama.view2.DramaSelectionView;

import app.model2.RedPacketInfo;

import app.core.ServiceLocator;

import app.media.VideoRewardManager;

import annotation.NullableMarker;

import app.catalog.CatalogItem;

import app.data3.HistoryMigrator;
import app.ellatia.EllatiaRepository;
import app.redpacket.RedPacketManager;
import app.util5.ToastUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class DramaPlayerActivity extends BaseToolbarActivity {
    private String eventName;

    /**
     * Defaults that stay in use when the remote config is null; they are passed to the unlock
     * block in updateBlock.
     */
    public int freeVideoCount = 5;
    public int lockVideoCount = 2;
    private int unlockAdType = 1;

    public DramaSelectionView dramaListView;
    public TextView dramaSelectionText;

    public int episodeIndex = 0;
    public int lastIndex = 0;
    private ImageView playButton;
    public UnlockBlockView blockView;
    private FollowDramaButton followView;
    public RoundRedPacketView redPacketView;

    /**
     * Per-drama guard so reportDramaStat sends its event once; setDramaId clears it.
     */
    public boolean statisticsSent;
    private boolean dataReady;
    private boolean unlockInProgress;

    /**
     * 1-based episode from the "drama_index" extra, where 0 means resume from the saved record.
     */
    private int initialIndex = 0;
    public String dramaId;
    public RedPacketInfo dramaRecord;

    /**
     * Must run before episodes load, because onEpisodesLoaded writes into dramaRecord. The start
     * episode comes from the intent when given, for example drama_index 3 gives episodeIndex 2;
     * otherwise it is the count stored by saveWatchRecord.
     */
    private void loadPlayRecord() {
        dramaRecord = EllatiaRepository.getInstance().findEllatia(dramaId, getSourceType());
        initPlayer();
        dramaRecord.setFlag(getSourceType().getType());
        if (initialIndex > 0) {
            episodeIndex = initialIndex - 1;
        } else {
            episodeIndex = dramaRecord.getCount();
        }
        this.lastIndex = this.episodeIndex;
    }

    /**
     * Async callback from fetchPlaylets. The first item's bingeWatch flag sets the record type,
     * and dataReady turns true only after subclass layout and state refresh, so showDramaList
     * stays a no-op until then.
     */
    private void onEpisodesLoaded(List list) {
        if (CollectionUtils.isNotEmpty(list)) {
            dramaRecord.setType(((CatalogItem)list.get(0)).bingeWatch ? 1 : 0);
        }
        followView.bind(activityRef.get(), dramaRecord);
        updateBlock(unlockAdType, freeVideoCount, lockVideoCount);
        initLayout();
        refreshState();
        dataReady = true;
    }

    private void updateBlock(int unlockAdType, int freeVideoCount, int lockVideoCount) {
        blockView.setBlockInfo(dramaRecord, unlockAdType, freeVideoCount, lockVideoCount);
    }

    /**
     * redPacketView stays null when the manager is disabled, which is why requestPlay checks it
     * before each use.
     */
    private void initRedPacket() {
        if (RedPacketManager.getInstance().isEnabled()) {
            this.redPacketView = findViewById(R.id.view_round_red_packet);
            this.redPacketView.attachTo(activityRef.get());
        }
    }

    private void showBlockView() {
        playButton.setVisibility(View.GONE);
        blockView.setVisibility(View.VISIBLE);
    }

    private void showDramaList() {
        if (dataReady) {
            dramaListView.showPlayingTitle(dramaRecord.getSenderName(), episodeIndex + 1);
        }
    }

    /**
     * Reads "freeVideo", "lockVideo" and "unlockvideo_adtype", falling back to 5, 2 and 1 for each
     * missing key. Type 2 pauses the fullscreen video slot, -1 touches neither slot, and any other
     * value plays the reward slot; prepareDrama runs in every case.
     */
    private void applyConfig(JSONObject remoteConfig) {
        if (remoteConfig != null) {
            freeVideoCount = remoteConfig.optInt("freeVideo", 5);
            lockVideoCount = remoteConfig.optInt("lockVideo", 2);
            unlockAdType = remoteConfig.optInt("unlockvideo_adtype", 1);
        }
        if (unlockAdType == 2) {
            ServiceLocator.getVideoService().pauseVideo(activityRef.get(), "unlockvideo_fullscreen");
        } else if (unlockAdType == -1) {

        } else {
            ServiceLocator.getVideoService().playVideo(activityRef.get(), "unlockvideo_reward");
        }
        prepareDrama();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        saveWatchRecord();
    }

    public void reportDramaStat(String dramaTitle, String dramaType) {
        if (this.statisticsSent)
            return;
        this.statisticsSent = true;
        QfqStatistics.create(eventName)
                .params("dramasId", dramaId)
                .params("dramasGather1", episodeIndex)
                .params("dramasName1", dramaTitle)
                .params("dramasType", dramaType)
                .params("dramasSource", getSourceType().getCode())
                .send();
        VideoRewardManager.getInstance().addFirstMission();
    }

    public void onDetailError() {
        ToastUtil.showShortToast("打开短剧详情异常");
        finish();
    }

    /**
     * Does nothing until loadPlayRecord has found a record. The type set from bingeWatch in
     * onEpisodesLoaded is overwritten here by the follow status before insertOrReplace stores the
     * row.
     */
    public void saveWatchRecord() {
        if (dramaRecord != null) {
            dramaRecord.setCount(lastIndex);
            dramaRecord.setExpireTime(System.currentTimeMillis());
            dramaRecord.setType(followView.getFollowStatus());
            HistoryMigrator.getInstance().getDaoSession().getDramaHistoryV2Dao().insertOrReplace(dramaRecord);
        }
    }

    private void initViews() {
        playButton = findViewById(R.id.iv_play);
        if (playButton != null) {
            QfqFunctionUtil.setClickEvent(playButton, () -> showBlockView());
        }
        blockView = findViewById(R.id.view_block);
        dramaSelectionText = findViewById(R.id.tv_drama_selection);
        dramaListView = findViewById(R.id.view_drama_list_selection);
        dramaListView.setonChangeDramaSetListener(this::onDramaSetChanged);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_drama_selection), () -> showDramaList());
    }

    /**
     * Resets all per-drama progress and guards so the activity can switch to another drama;
     * loading data is left to startLoading.
     */
    public void setDramaId(String dramaId) {
        this.dataReady = false;
        this.dramaId = dramaId;
        this.initialIndex = 0;
        this.episodeIndex = 0;
        this.lastIndex = 0;
        this.unlockInProgress = false;
        this.statisticsSent = false;
    }

    public void startLoading() {
        loadPlayRecord();
        EllatiaRepository.getInstance().fetchPlaylets(dramaId,this::onEpisodesLoaded);
        initRedPacket();
    }

    /**
     * Reports the play count at most once per drama, because only setDramaId clears
     * unlockInProgress.
     */
    public void requestUnlock() {
        if (unlockInProgress)
            return;
        unlockInProgress = true;
        EllatiaRepository.getInstance().reportPlayCount(dramaId);
    }

    public void requestPlay(final int position, final UnlockBlockView.UnlockCallback unlockCallback) {
        if (redPacketView != null) {
            // The red packet progress is paused while the unlock block is shown, and resumed on either
            // outcome.
            redPacketView.startTracking();
        }
        // On a free unlock, lastIndex becomes the requested position so the next saveWatchRecord
        // resumes there; the caller's callback is forwarded in both outcomes whenever it is
        // non-null.
        blockView.show(this.activityRef.get(), position, new UnlockBlockView.UnlockCallback() {
            @Override
            public void onUnlocked(boolean isFree, int needLeftNum, int free_begidx) {
                if (isFree) {
                    DramaPlayerActivity.this.lastIndex = position;
                    dramaListView.markDramaRangeLocked(needLeftNum, free_begidx);
                    if (redPacketView != null) {
                        redPacketView.stopTracking();
                    }
                }
                if (unlockCallback != null) {
                    unlockCallback.onUnlocked(isFree, needLeftNum, free_begidx);
                }
            }

            @Override
            public void cancel() {
                playButton.setVisibility(View.VISIBLE);
                DramaPlayerActivity.this.blockView.hide();
                if (redPacketView != null) {
                    redPacketView.stopTracking();
                }
                if (unlockCallback != null) {
                    unlockCallback.cancel();
                }
            }
        });
    }

    /**
     * Formats the episode number as given, so callers pass the 1-based number, for example
     * getEpisodeNumber().
     */
    public void setCollectionTitle(String dramaName, int episodeIndex) {
        dramaSelectionText.setText(String.format("合集·《%s》第%d集", dramaName, episodeIndex));
    }

    public int getEpisodeNumber() {
        // Converts the 0-based index to the shown number, so index 0 gives 1.
        return episodeIndex+1;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        this.dramaId = getIntent() == null ? null : getIntent().getStringExtra("drama_id");
        this.initialIndex = (getIntent() == null ? 0 : getIntent().getIntExtra("drama_index", 0));
        // A missing or blank id shows an error toast and finishes before any view or network
        // setup.
        if (this.dramaId == null || this.dramaId.trim().length() == 0) {
            onDetailError();
            return;
        }
        // The statistics event differs between opening at a chosen episode and opening from the
        // start or record.
        this.eventName = this.initialIndex > 0 ? "watchdramas_function" : "chosedramas_function";
        initViews();
        followView = findViewById(R.id.view_follow);
        VideoRewardManager.getInstance().fetchFreeVideoControl(this::applyConfig);
    }

    public abstract void refreshState();
    public abstract void initLayout();
    public abstract void initPlayer();
    public abstract void onDramaSetChanged(int index);
    public abstract void prepareDrama();
    public abstract DramaSource.SourceTypeEnum getSourceType();

    @Override
    public int getThemeColor() { return 0; }
}
