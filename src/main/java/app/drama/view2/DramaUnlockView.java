/*
 * A locked-episode overlay for a short-drama player that records which episodes the user has
 * unlocked. setBlockInfo loads the drama, mode, count and already-unlocked sessions into the
 * in-memory index list. show makes the view visible and wires the unlock button to startUnlock,
 * which either unlocks at once or shows an ad. A successful result goes through
 * handleUnlockResult, which writes one Session row per new episode, sends a statistics event,
 * hides the view, fires the SDK reward callback and notifies the BlockResultListener.
 * isEpisodeLocked then answers lock checks from unlockIndex and that same list.
 */
package app.drama.view2;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.IDPDramaListener;
import com.drama.funwatch.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

import app.history.DramaHistory;

import app.core.ServiceLocator;
import app.core.AdProvider;

import app.reward.ConfigBuilder;

import app.media.VideoRewardManager;

import app.model.Session;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.data3.HistoryMigrator;

/**
 * @Description 穿山甲解锁界面
 * 功能点：记录用户解锁情况
 */
@Deprecated
public class DramaUnlockView extends FrameLayout {
    //解锁模式
    private int unlockMode;
    /**
     * Drama being unlocked; set only in setBlockInfo and read by recordUnlock for its id and
     * title, so setBlockInfo must run before an unlock succeeds.
     */
    private DPDrama drama;
    //解锁剧集索引
    private int unlockIndex;
    //每次解锁的剧集集数
    private int unlockCount;
    //解锁集数集合
    private List<Integer> unlockIndexList;
    //解锁结果监听器
    private BlockResultListener resultListener;



    public DramaUnlockView(@NonNull Context context) {
        this(context, null);
    }

    public DramaUnlockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public DramaUnlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
    }

    /**
     * All shorter constructors chain here. The leave button only forwards to the listener's
     * cancel, so the view does not hide itself on leave.
     */
    public DramaUnlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);


        unlockIndexList = new ArrayList<>();
        inflate(context, R.layout.view_drama_block,this);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_leave),()->{
            cancelUnlock();
        });
    }

    private void cancelUnlock(){
        if (resultListener != null){
            resultListener.cancel();
        }
    }

    private void finishUnlock(int result,IDPDramaListener.Callback onDramaRewardCallback,boolean status,String msg){
        handleUnlockResult(status, result, onDramaRewardCallback);
    }

    /**
     * On success the episodes are persisted before the view hides and the SDK callback fires; on
     * failure only a toast shows and the view stays visible.
     */
    private void handleUnlockResult(boolean status,int result,IDPDramaListener.Callback onDramaRewardCallback){
        if (status){
            recordUnlock(result);
            hide();
            onDramaRewardCallback.onDramaRewardArrived();
            VideoRewardManager.getInstance().addSecondMission();
        } else {
            ToastUtils.showShort("无效播放");
        }
        //通知解锁结果，失败时索引与总数均为0
        if (resultListener != null){
            // For result 5 and unlockCount 3 the listener receives (true, 5, 8); a failure reports
            // (false, 0, 0).
            resultListener.onUnlockProgress(status, status ? result : 0, status ? unlockCount + result : 0);
        }
    }

    /**
     * Mode -1 unlocks without an ad, mode 2 picks the landscape full-screen video, and any other
     * value shows the standard reward ad.
     */
    private boolean isAllEpisodesMode(){
        return unlockMode == -1;
    }

    private boolean isFullscreenMode(){
        return unlockMode == 2;
    }

    /**
     * In all-episodes mode the result counts as a success immediately. Otherwise the ad service
     * shows an ad configured with the activity, orientation and tag, and a DramaHistory built from
     * this view, the index and the callback is passed as its listener.
     */
    private void startUnlock(int result,IDPDramaListener.Callback onDramaRewardCallback,Activity activity){
        //全部集数模式直接解锁
        if (isAllEpisodesMode()){
            handleUnlockResult(true,result,onDramaRewardCallback);
        } else {
            //展示广告
            AdProvider adProvider  = ServiceLocator.getAdService();
            ConfigBuilder configBuilder = new ConfigBuilder(activity).setLandscape(isFullscreenMode());

            adProvider.showExpressAd(configBuilder.setTag(isFullscreenMode() ? "unlockvideo_fullscreen" : "unlockvideo_reward"),
                    new DramaHistory(this,result,onDramaRewardCallback));
        }

    }

    private void addUnlockIndex(int index,Session session){
        //填充已解锁集数
        if (!unlockIndexList.contains(session.getStatus())){
            // Only the session's status, which recordUnlock sets to the episode index, goes into
            // the list, and an index already present is not added twice.
            unlockIndexList.add(session.getStatus());
        }
    }


    /**
     * Unlocks unlockCount consecutive episodes starting at result. Indices already in the list get
     * no new database row but still appear in the statistics string.
     */
    private void recordUnlock(int result){
        AbstractDao sessionDao = HistoryMigrator.getInstance().getDaoSession().getSessionDao();
        String add = "";
        //触发解锁，插入解锁记录
        for (int i = 0; i < unlockCount; i ++){
            // With result 5 and unlockCount 3 the loop covers 5, 6 and 7 and builds ",5,6,7".
            int fragmentIndex = result + i;
            add += "," + fragmentIndex;
            if (unlockIndexList.contains(fragmentIndex)){
                continue;
            }
            unlockIndexList.add(fragmentIndex);
            Session sess = new Session();
            // The drama id is stored in startTime and the episode index in status; isEpisodeLocked
            // and addUnlockIndex rely on status holding the index.
            sess.setStartTime(drama.id);
            sess.setStatus(fragmentIndex);
            sessionDao.insertOrReplace(sess);
        }

        // substring(1) drops the leading comma, so the example sends "5,6,7".
        QfqStatistics.create("unlockdramas_function")
                .params("dramasId",String.valueOf(drama.id))
                .params("dramasGather2", add.substring(1))
                .params("dramasName1" ,drama.title)
                .params("dramasType","")
                .send();


    }

    public int getUnlockIndex() {
        return unlockIndex;
    }

    /**
     * Returns the live list rather than a copy, so changes made by callers affect later lock
     * checks.
     */
    public List<Integer> getUnlockIndexList() {
        return unlockIndexList;
    }

    public void setBlockInfo(DPDrama drama,int unlockIndex, int unlockCount, int unlockMode,List<Session> unlockedList) {
        //unlockMode 决定是否展示全屏激励视频
        this.drama = drama;
        this.unlockMode = unlockMode;
        this.unlockIndex = unlockIndex;
        this.unlockCount = unlockCount;
        // Clearing first means the list holds only the entries from unlockedList after each call;
        // earlier unlocks not in unlockedList are dropped.
        unlockIndexList.clear();
        ((TextView)findViewById(R.id.tv_info)).setText(String.format("看激励视频解锁%d集剧情\n请按照顺序解锁",unlockCount));

        ((TextView)findViewById(R.id.tv_unlock)).setText(isFullscreenMode() ? "观看全屏视频" : "观看激励视频");

        // A null or empty list leaves nothing unlocked beyond unlockIndex.
        if (unlockedList != null && unlockedList.size() > 0) {
            CollectionUtils.forAllDo(unlockedList, (index, session) -> addUnlockIndex(index, session));
        }

    }

    public void setOnBlockResultListener(BlockResultListener resultListener) {
        this.resultListener = resultListener;
    }

    public static interface  BlockResultListener{
        public void cancel();
        public void onUnlockProgress(boolean status, int unlockedIndex, int totalCount);
    }

    public void hide() {
        setVisibility(GONE);
    }

    /**
     * 判断剧集是否上锁
     */
    public boolean isEpisodeLocked(int pos) {
        //大于解锁索引时，判断下是否已解锁剧集
        return pos > unlockIndex && !unlockIndexList.contains(pos);
    }

    public void show(Activity activity,int dramaId,IDPDramaListener.Callback onDramaRewardInfo) {
        setVisibility(VISIBLE);
        // A clickable view consumes touches, so taps do not reach the player underneath while the
        // overlay shows.
        setClickable(true);
        // dramaId is what startUnlock receives as result, the first episode index that
        // recordUnlock unlocks.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_unlock), () -> startUnlock(dramaId,onDramaRewardInfo,activity));
    }

    /**
     * Entry point for an ad result; handleUnlockResult acts on status, the index and the callback.
     */
    public void onUnlockFinished(int unlockIndex,IDPDramaListener.Callback onDramaRewardCallback,boolean status,String msg) {
        finishUnlock(unlockIndex,onDramaRewardCallback, status,msg);
    }
}
