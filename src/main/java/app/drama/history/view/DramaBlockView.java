/*
 * Shows the episode-unlock overlay and records which episode sequences the user has unlocked.
 * setBlockInfo must run first: it stores the show, start index, block size and mode, fills the
 * labels and reloads already-unlocked ranks into unlockedIndexes. show then supplies the current
 * episode and binds the unlock button. A tap either unlocks at once or requests an ad, and
 * handleUnlockResult then persists the block, hides the view and notifies both listeners.
 * isUnlockable lets callers ask whether a given index is still locked.
 */
package app.drama.history.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drama.funwatch.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

import app.drama.view2.DramaUnlockView;
import app.core.ServiceLocator;
import app.data3.HistoryMigrator;
import app.db.RecordEntity;
import app.media.VideoRewardManager;
import app.model4.ShowItem;
import app.model4.VideoItem;
import app.reward.ConfigBuilder;
import app.util4.ResponseForwarder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 描述：分集解锁view
 */
@Deprecated
public class DramaBlockView extends FrameLayout {
    private ShowItem dramaInfo;
    private int unlockMode;
    private int unlockIndex;
    //解锁集合
    private List<Integer> unlockedIndexes;
    private DramaUnlockView.BlockResultListener blockResultListener;
    private VideoItem episodeInfo;
    private int blockSize;

    public DramaBlockView(@NonNull Context context) {
        this(context, null);
    }

    public DramaBlockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DramaBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        unlockedIndexes = new ArrayList<>();
        FrameLayout.inflate(context, R.layout.view_drama_block, this);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_leave), this::onLeaveClicked);
    }

    private boolean isUnknownMode() { return unlockMode == -1; }

    private boolean isFullScreenMode() { return unlockMode == 2; }

    private void onLeaveClicked() {
        if (blockResultListener != null)
            blockResultListener.cancel();
    }

    private void onUnlockClicked(OnDramaRewardListener rewardListener, Activity activity) {
        // mode -1 unlocks directly without showing an ad
        if (isUnknownMode()) {
            handleUnlockResult(true, episodeInfo.sequence, rewardListener);
            return;
        }

        // Mode 2 picks the full-screen tag with landscape on; every other mode besides -1 uses the
        // reward tag with landscape off.
        String ad = isFullScreenMode() ? "unlockvideo_fullscreen" : "unlockvideo_reward";
        ServiceLocator.getAdService().showExpressAd(new ConfigBuilder(activity).setLandscape(isFullScreenMode()).setTag(ad), new ResponseForwarder(this, rewardListener));
    }

    /**
     * Public entry for the ad outcome. callbackStrData is ignored, and the block always starts at
     * the current episode's sequence, so show must have run before this is reached.
     */
    public void onRewardCallback(OnDramaRewardListener rewardListener, boolean result, String callbackStrData) {
        handleUnlockResult(result, episodeInfo.sequence, rewardListener);
    }

    /**
     * Only success writes records and hides the view. The block result listener hears both
     * outcomes, with the block end given as startIndex + blockSize, e.g. start 5 and size 3 report
     * 5 and 8.
     */
    private void handleUnlockResult(boolean success, int startIndex, OnDramaRewardListener rewardListener) {
        if (success) {
            recordUnlocks(startIndex);
            hide();
            rewardListener.onDramaRewardArrived();
            VideoRewardManager.getInstance().addSecondMission();
        } else {
            ToastUtils.showShort("无效播放");
        }

        if (blockResultListener != null) {
            blockResultListener.onUnlockProgress(success, startIndex, startIndex + blockSize);
        }
    }

    /**
     * Walks the blockSize indices from startIndex and skips any already in unlockedIndexes, so
     * each rank is stored once. E.g. start 5, size 3, with 6 already unlocked, inserts ranks 5 and
     * 7 and reports "5,7".
     */
    private void recordUnlocks(int startIndex) {
        AbstractDao dao = HistoryMigrator.getInstance().getDaoSession().getDramaUnlockRecordDao();
        // Built as a leading-comma list. substring(1) below drops the first comma, and an empty
        // string is sent when nothing new was unlocked.
        String unlockSequence = "";
        for (int i = 0; i < blockSize; i++) {
            int index = startIndex + i;
            if (!unlockedIndexes.contains(index)) {
                unlockSequence += "," + index;
                unlockedIndexes.add(index);
                RecordEntity entity = new RecordEntity();
                entity.setKey(dramaInfo.showId);
                entity.setValue(episodeInfo.itemId);
                entity.setLabel(episodeInfo.title);
                entity.setRank(index);
                entity.setHash(episodeInfo.duration);
                entity.setPath(episodeInfo.coverImgUrl);
                entity.setKind(episodeInfo.originalVideoUrl);
                // Uses INSERT OR REPLACE, so a row that clashes on a unique key is replaced rather
                // than raising an error.
                dao.insertOrReplace(entity);
            }
        }

        QfqStatistics.create("unlockdramas_function")
                .params("dramasId", dramaInfo.showId)
                .params("dramasGather2", unlockSequence.isEmpty() ? "" : unlockSequence.substring(1))
                .params("dramasName1", dramaInfo.title)
                .params("dramasType", dramaInfo.getClassifyName())
                .send();
    }

    public int getUnlockIndex() {
        return unlockIndex;
    }

    /**
     * Returns the live list, not a copy, so callers see and can change the view's unlock state.
     */
    public List<Integer> getUnlockIndexList() {
        return unlockedIndexes;
    }

    /**
     * Resets state for a new show: the old unlocked set is cleared before ranks from the saved
     * records are added back, and a null or empty record list leaves it empty. The prompt text
     * shows size as the episode count.
     */
    public void setBlockInfo(ShowItem info, int index, int size, int mode, List<RecordEntity> unlocks) {
        dramaInfo = info;
        unlockMode = mode;
        unlockIndex = index;
        blockSize = size;
        unlockedIndexes.clear();
        ((TextView)findViewById(R.id.tv_info)).setText(String.format("看激励视频解锁%d集剧情\n请按照顺序解锁", size));
        ((TextView)findViewById(R.id.tv_unlock)).setText(isFullScreenMode() ? "观看全屏视频" : "观看激励视频");
        if (unlocks != null && unlocks.size() > 0)
            CollectionUtils.forAllDo(unlocks, (index1, record) -> addUnlockIndex(index1, record));
    }

    /**
     * The list position passed by forAllDo is ignored; only the record's rank is kept, and only
     * once.
     */
    private void addUnlockIndex(int randomIndex, RecordEntity record) {
        if (!unlockedIndexes.contains(record.getRank())) {
            unlockedIndexes.add(record.getRank());
        }
    }

    public void setOnBlockResultListener(DramaUnlockView.BlockResultListener listener) {
        blockResultListener = listener;
    }

    /**
     * Locked means at or past the start index and not yet recorded. With unlockIndex 10, index 9
     * gives false and index 10 gives true until it is unlocked.
     */
    public boolean isUnlockable(int index) {
        return index >= unlockIndex && !unlockedIndexes.contains(index);
    }

    public void hide() {
        setVisibility(GONE);
    }

    /**
     * Rebinds the unlock button on each call, so a tap uses the latest activity and listener.
     * setClickable(true) makes the overlay consume touches so views beneath it do not receive
     * them.
     */
    public void show(Activity activity, VideoItem episode, OnDramaRewardListener rewardListener) {
        episodeInfo = episode;
        setVisibility(VISIBLE);
        setClickable(true);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_unlock), () -> onUnlockClicked(rewardListener, activity));
    }

    public interface BlockResultListener {
        void onUnlockProgress(boolean result, int index, int nextIndex);
        void cancel();
    }

    public interface OnDramaRewardListener {
        void onDramaRewardArrived();
    }
}
