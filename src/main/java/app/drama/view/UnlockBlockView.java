/*
 * Blocks playback of locked episodes behind an overlay until the user watches a video ad or, when
 * blockType is -1, taps unlock without any ad. setBlockInfo must run first: it stores the drama
 * fields and loads episode indexes already unlocked for that drama from the local unlock-record
 * DAO into unlockedIndexes. needsUnlock checks that list, and show wires the leave and unlock
 * buttons. An ad result comes back through notifyResult. On success, unlockCount consecutive
 * indexes from the chosen index are saved and reported to statistics, the overlay is hidden, and
 * the callback receives the unlocked range.
 */
package app.drama.view;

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

import app.drama.dao.DramaUnlockRecordV2Dao;
import app.data3.HistoryMigrator;
import app.model2.RedPacketInfo;
import app.model2.RedPacketRecord;
import app.core.ServiceLocator;
import app.media.VideoRewardManager;
import app.reward.ConfigBuilder;
import app.ad.text.VideoAdCallback;
import app.ellatia.EllatiaRepository;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 短剧解锁的view
 */
public class UnlockBlockView extends FrameLayout {

    // 解锁开始序号
    private int lockStartIndex;
    // 需要解锁数量
    private int unlockCount;
    // 剧ID
    private String dramaId;
    // 剧名(追踪统计用)
    private String dramaName;
    // 剧类型(追踪统计用)
    private String dramaType;
    // 已经解锁的序号列表
    private List<Integer> unlockedIndexes;
    // 解锁类型：2 全屏视频，-1 无需看广告直接解锁，其余为激励视频
    private int blockType;
    // 随解锁记录一起保存
    private int episodeCount;

    // 无需观看广告直接解锁
    private boolean isUnLockDisable() {
        return blockType == -1;
    }

    // 视频广告类型以及横竖屏
    private boolean isLandscape() {
        return blockType == 2;
    }

    public UnlockBlockView(@NonNull Context context) {
        this(context, null);
    }

    public UnlockBlockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnlockBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public UnlockBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Created here, so getUnlockIndexList never returns null.
        this.unlockedIndexes = new ArrayList<>();
        inflate(context, R.layout.view_drama_block, this);
    }

    public List<Integer> getUnlockIndexList() {
        // Returns the live list, not a copy, so changes made by callers affect needsUnlock.
        return unlockedIndexes;
    }

    public void setBlockInfo(RedPacketInfo dramaInfo, int lockType, int lockStartIndex, int unlockCount) {
        // The unlock records are queried and saved under this id, so it must match between
        // setBlockInfo and saveUnlocked.
        this.dramaId = dramaInfo.getTitle();
        this.dramaName = dramaInfo.getSenderName();
        this.dramaType = dramaInfo.getLink();
        this.episodeCount = dramaInfo.getFlag();
        this.blockType = lockType;
        this.lockStartIndex = lockStartIndex;
        this.unlockCount = unlockCount;
        ((TextView) findViewById(R.id.tv_info)).setText(String.format("看激励视频解锁%d集剧情\n请按照顺序解锁", unlockCount));
        ((TextView) findViewById(R.id.tv_unlock)).setText(isLandscape() ? "观看全屏视频" : "观看激励视频");
        // 读取已解锁记录
        AbstractDao unlockDao = HistoryMigrator.getInstance().getDaoSession().getDramaUnlockRecordV2Dao();
        // Each record's amount holds one unlocked episode index, as written by saveUnlocked.
        // Indexes are only appended and duplicates skipped, so entries from earlier calls stay in
        // the list.
        List<RedPacketRecord> unlockLst = unlockDao.queryBuilder().where(DramaUnlockRecordV2Dao.Properties.DramaId.eq(dramaId)).orderDesc(DramaUnlockRecordV2Dao.Properties.Sequence).list();
        if (unlockLst != null && unlockLst.size() > 0) {
            CollectionUtils.forAllDo(unlockLst, (integer, redPacketRecord) -> {
                if (!unlockedIndexes.contains(redPacketRecord.getAmount())) {
                    unlockedIndexes.add(redPacketRecord.getAmount());
                }
            });
        }
    }

    public boolean needsUnlock(int index) {
        // When the repository's enabled flag is set, nothing is locked. Example with
        // lockStartIndex 5 and unlocked {5, 6}: index 4 and index 6 are open, index 7 is locked.
        if (EllatiaRepository.getInstance().getEnabled()) {
            return false;
        }
        // 解锁序号>=解锁开始序号，并且没有解锁才需要锁住页面
        return index >= lockStartIndex && !unlockedIndexes.contains(index);
    }

    public void show(Activity activity, int index, UnlockCallback callback) {
        setVisibility(VISIBLE);
        // A clickable overlay consumes touches, so taps do not reach the player views beneath it.
        setClickable(true);
        // Handlers are registered again on every show, so they capture the latest index and
        // callback.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_leave), () -> {
            if (callback != null) {
                callback.cancel();
            }
        });
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_unlock), () -> {
            requestUnlock(index, callback, activity);
        });
    }

    public void hide() {
        setVisibility(GONE);
    }

    private void requestUnlock(int index, UnlockCallback callback, Activity activity) {
        // With blockType -1, unlocking succeeds immediately without showing an ad.
        if (isUnLockDisable()) {
            onUnlockResult(true, index, callback);
        } else {
            // blockType 2 requests a landscape full-screen video and the other types a reward
            // video. The tag follows the same choice. The ad result is expected back through
            // notifyResult.
            ServiceLocator.getAdService().showExpressAd(new ConfigBuilder(activity)
                    .setLandscape(isLandscape())
                    .setTag(isLandscape() ? "unlockvideo_fullscreen" :"unlockvideo_reward"), new VideoAdCallback(UnlockBlockView.this, index, callback));
        }
    }

    public void notifyResult(int index, UnlockCallback callback, boolean isSucc, String msg) {
        onUnlockResult(isSucc, index, callback);
    }

    private void onUnlockResult(boolean isSucc, int offset, UnlockCallback callback) {
        if (isSucc) {
            // Indexes are saved before the overlay hides and the reward mission is counted, so
            // needsUnlock already sees them by the time the callback runs.
            saveUnlocked(offset);
            this.hide();
            VideoRewardManager.getInstance().addSecondMission();
        } else {
            ToastUtils.showShort("无效播放");
        }
        if (callback != null) {
            // Example: offset 10 and unlockCount 3 give onUnlocked(true, 10, 13), covering
            // episodes 10, 11 and 12. A failure always reports (false, 0, 0).
            callback.onUnlocked(isSucc, isSucc ? offset : 0, isSucc ? offset + unlockCount : 0);
        }
    }

    /**
     * 保存已解锁记录
     * @param offset 开始序号
     */
    private void saveUnlocked(int offset) {
        AbstractDao unlockDao = HistoryMigrator.getInstance().getDaoSession().getDramaUnlockRecordV2Dao();
        // Collects every index in the range, including ones already unlocked, with a leading comma
        // that substring(1) removes later. This requires unlockCount to be at least 1, because
        // substring(1) on an empty string throws.
        String unlockIds = "";
        for (int i = 0; i < unlockCount; i++) {
            int unlockIndex = offset + i;
            unlockIds += "," + unlockIndex;
            // Only new indexes get a database row, so repeating an unlock does not write records
            // twice.
            if (!unlockedIndexes.contains(unlockIndex)) {
                unlockedIndexes.add(unlockIndex);
                RedPacketRecord record = new RedPacketRecord();
                record.setName(dramaId);
                record.setAmount(unlockIndex);
                record.setPosition(episodeCount);
                unlockDao.insertOrReplace(record);
            }
        }
        // 统计解锁记录
        QfqStatistics.create("unlockdramas_function")
                .params("dramasId", dramaId)
                .params("dramasGather2", unlockIds.substring(1))
                .params("dramasName1", dramaName)
                .params("dramasType", dramaType)
                .send();
    }

    /**
     * 解锁回调
     */
    public interface UnlockCallback {
        /**
         * from is the first unlocked index and to is one past the last (from plus unlockCount).
         * Both are 0 when unlock is false.
         */
        void onUnlocked(boolean unlock, int from, int to);

        void cancel();
    }
}
