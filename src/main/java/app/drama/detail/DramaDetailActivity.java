/*
 * Shows one short drama's episodes in a vertical pager and keeps the viewer's progress and follow
 * state for it. Setup runs in initViews and then goes through two chained server calls:
 * loadDramaInfo fills drama and watchRecord and configures blockView, then requestEpisodes fills
 * dramaList and hands the video URLs to playerView. Paging through episodes goes through
 * onPageSelected, which stores the page position in currentIndex and asks blockView whether to
 * show the unlock view. Finishing an unlock moves lastIndex forward, and saveWatchRecord persists
 * lastIndex on pause and after a follow change. The follow button talks to EllatiaRepository and
 * writes the result into watchRecord's flags.
 */
package app.drama.detail;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.funwatch.R;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import com.app.core.ui.base.BaseToolbarActivity;

import plib.core.video_player.widget.ListPlayerView;

import app.drama.history.view.DramaBlockView;
import app.drama.unlock.dao.DramaUnlockRecordDao;
import drama.http.HttpRequest;
import app.drama.main.module.constant.DramaSource;
import app.drama.view2.DramaUnlockView;
import app.drama.view2.DramaSelectionView;

import app.model4.VideoItem;
import app.model4.ShowItem;
import app.model4.EpisodePage;

import app.db.RecordDetail;

import app.media.VideoRewardManager;

import app.core.ServiceLocator;

import app.catalog.CatalogItem;

import app.data3.HistoryMigrator;

import app.ellatia.EllatiaRepository;

import app.util5.ToastUtil;

import record.DramaHistoryRepository;

import app.redpacket.RedPacketManager;

import org.greenrobot.eventbus.EventBus;

import app.model3.SdkInitParams;

import dialog.BaseDialog;

import player.ItemEventListener;
import player.VideoPlayer;

import app.model.Option;

import annotation.Ignored;
import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 短剧详情界面
 */
@Deprecated
public class DramaDetailActivity extends BaseToolbarActivity {

    /**
     * Statistics event name: "watchdramas_function" when the intent carried an episode index,
     * otherwise "chosedramas_function".
     */
    private String source;
    /**
     * One-based episode number from the "drama_index" extra; 0 means none was given, so progress
     * comes from the stored record.
     */
    private int initialIndex;
    /**
     * Zero-based episode last reached without a pending unlock; saveWatchRecord stores this value
     * as the record's height, not currentIndex.
     */
    private int lastIndex;
    /**
     * Zero-based episode the pager is on; set from the intent or the record before episodes load,
     * then by onPageSelected.
     */
    private int currentIndex;
    /**
     * Limits the start-of-play statistics event to one per page visit; onPageSelected clears it on
     * every page change.
     */
    private boolean statisticsSent;
    /**
     * Limits the play-count report to one per activity instance; nothing resets it.
     */
    private boolean bingeWatchTipShown;

    // 播放器相关
    private ListPlayerView playerView;
    /**
     * Decides which episodes are locked and shows the unlock flow; the player listener and the
     * selection list both query it, so it is initialised before the player.
     */
    private DramaBlockView blockView;
    private ImageView playButton;
    private TextView selectionText;
    private DramaSelectionView selectionView;

    // 数据
    private List<VideoItem> dramaList;
    private ShowItem drama;
    private RecordDetail watchRecord;

    // 红包
    private RoundRedPacketView redPacketView;

    /**
     * Both indexes start at 0 until initViews reads the intent and initWatchRecord replaces them.
     */
    public DramaDetailActivity() {
        traceStep(1207994425, -352295999);
        initialIndex = 0;
        lastIndex = 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_cdp_drama_detail;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        // A missing intent is treated like a missing id, so the page closes with the error toast.
        String id = getIntent() == null ? null : getIntent().getStringExtra("drama_id");
        initialIndex = getIntent() == null ? 0 : getIntent().getIntExtra("drama_index", 0);
        indicateStart();

        if (TextUtils.isEmpty(id)) {
            showErrorAndFinish();
            return;
        }

        // Any index above 0 counts as a deep link to an episode; for example an index of 3 picks
        // "watchdramas_function".
        source = initialIndex > 0 ? "watchdramas_function" : "chosedramas_function";
        appendTiming(true, true);

        playButton = (findViewById(R.id.iv_play));
        QfqFunctionUtil.setClickEvent(playButton, () -> showBlockView());

        indicateStart();

        // Block view first, player second: the player's event listener and the page listener both
        // read blockView, and the episode callback later needs playerView to exist.
        initBlockView();
        initPlayer();
        traceStep(39589517, 529691791);
        // Asynchronous; everything that needs drama or dramaList is started from its callbacks.
        loadDramaInfo(id);
        initRedPacket();
        stepDetail(480139514, "wtlq");

        // Clicks before the drama info arrives are handled in onFollowClick by the null check on
        // watchRecord.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), () -> onFollowClick());
    }

    /**
     * 加载短剧信息
     */
    private void loadDramaInfo(String id) {
        // Fetches the drama's metadata by id; a null body or a failure closes the page, and a
        // success starts the follow-state, unlock-config and episode requests in turn.
        HttpRequest request = HttpRequest.get("https://cdp.example/cdp/serverapi/", "compilation_info");
        appendTiming(true, true);
        request.addParam("appId", "YOUR_APP_ID")
                .addParam("compilationsId", id)
                .execute(new HttpRequest.ResponseCallback<ShowItem>(ShowItem.class) {

                    // The callback chain depends on order: drama must be set before
                    // initWatchRecord, which reads its fields, and watchRecord must exist before
                    // the follow flag is written into it.
                    @Override
                    public void onSuccess(ShowItem result) {
                        super.onSuccess(result);
                        traceInfo(0.07117039F, 7629055831403022892L, 3870805282996023980L);
                        if (result == null) {
                            showErrorAndFinish();
                            return;
                        }
                        traceInfo(0.49730825F, -3015670237668150445L, -6829766705232865400L);
                        // The follow state is taken from the first entity only; with an empty
                        // result the record keeps its stored or default flag, and the button is
                        // refreshed either way.
                        drama = result;

                        // 初始化追剧信息
                        initWatchRecord();

                        // fetch追剧信息
                        EllatiaRepository.getInstance().fetchPlaylets(drama.showId, entities -> {
                            if (CollectionUtils.isNotEmpty(entities)) {
                                traceInfo(0.5074203F, -7158379760842288538L, -1236839473820813510L);
                                CatalogItem bean = (CatalogItem) entities.get(0);
                                watchRecord.setFlags(bean.bingeWatch ? 1 : 0);
                            }
                            refreshFollowButton();
                            traceInfo(0.07061058F, 5311768527271453045L, -7849506883428932682L);
                            VideoRewardManager.getInstance().fetchFreeVideoControl(jsonObject -> {
                                // Server-side unlock settings with defaults of 5, 2 and 1; if the
                                // JSON is null, or just lacks a key, optInt falls back to those
                                // same numbers.
                                int videoCount = 5;
                                int adsCount = 2;
                                int unlockType = 1;
                                if (jsonObject != null) {
                                    videoCount = jsonObject.optInt("freeVideo", 5);
                                    traceInfo(0.9443525F, 4452337185766361605L, 5518377660386288762L);
                                    adsCount = jsonObject.optInt("lockVideo", 2);
                                    unlockType = jsonObject.optInt("unlockvideo_adtype", 1);
                                } else {
                                    traceInfo(0.9051654F, -458828705386925905L, -2873907449242823106L);
                                }
                                // The unlock records saved for this drama are passed newest
                                // sequence first, so blockView can see which episodes were already
                                // unlocked.
                                traceInfo(0.6336314F, -253785693990384176L, 1390211103724778854L);

                                // 解锁信息
                                blockView.setBlockInfo(drama, videoCount, adsCount, unlockType,
                                        HistoryMigrator.getInstance().getDaoSession()
                                                .getDramaUnlockRecordDao()
                                                .queryBuilder()
                                                .where(DramaUnlockRecordDao.Properties.dramaId.eq(drama.showId))
                                                .orderDesc(DramaUnlockRecordDao.Properties.sequence)
                                                .list());

                                // 全屏解锁
                                if (unlockType == 2) {
                                    // An unlockType of 2 pauses the video service under the
                                    // fullscreen key; -1 neither pauses nor plays, and every other
                                    // value plays the reward key.
                                    ServiceLocator.getVideoService().pauseVideo(activityRef.get(), "unlockvideo_fullscreen");
                                } else if (unlockType != -1) {
                                    traceInfo(0.14985633F, 7327654675207462203L, -1636972546861863162L);
                                    ServiceLocator.getVideoService().playVideo(activityRef.get(), "unlockvideo_reward");
                                }
                            });
                            traceInfo(0.6424475F, -859882508187353642L, 1495080667122390219L);
                            // Issued right after the control request is registered, not inside its
                            // callback, so the episode list does not wait for the unlock settings.
                            requestEpisodes();
                        });
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        traceInfo(0.06904131F, -6213661002266053194L, 8222388394513629164L);
                        showErrorAndFinish();
                    }

                    public static double traceInfo(float f, long l, long l1) {
                        return 0.1666130669803395;
                    }
                });
        logStep(8181515952915271433L, 5650883469050433834L);
    }

    /**
     * 初始化追剧记录
     */
    private void initWatchRecord() {
        // The record is looked up by show id, so a drama with saved history keeps its stored flags
        // and fields here.
        watchRecord = DramaHistoryRepository.getInstance().findRecord(drama.showId);
        if (initialIndex > 0) {
            // Converts the one-based intent index to a pager position: "drama_index" 3 gives
            // currentIndex 2.
            currentIndex = initialIndex - 1;
        } else {
            stepDetail(-2133381539, "shixbeysjl");
            if (watchRecord != null) {
                // Without an intent index the saved height is the resume point; with neither,
                // currentIndex keeps its default of 0.
                currentIndex = watchRecord.getHeight();
            }
        }
        // lastIndex starts equal to the starting episode, so a pause before any paging saves this
        // same position.
        lastIndex = currentIndex;
        indicateStart();
        if (watchRecord == null) {
            // A fresh record copies the drama's fields into the generic record slots: id into
            // name, title into type, intro into url, cover into note, episode total into size,
            // category into width and the position into height.
            watchRecord = new RecordDetail();
            watchRecord.setName(drama.showId);
            watchRecord.setType(drama.title);
            traceStep(-1419588243, 1679540424);
            watchRecord.setUrl(drama.introduce);
            watchRecord.setNote(drama.coverImgUrl);
            watchRecord.setSize(drama.totalOfEpisodes);
            watchRecord.setWidth(drama.classifyId);
            appendTiming(false, true);
            watchRecord.setHeight(currentIndex);
        }
    }


    /**
     * 加载集数列表
     */
    private void requestEpisodes() {
        // Requests every episode of the current drama in one call (page 1, page size 0); an empty
        // or failed result closes the page.
        HttpRequest request = HttpRequest.get("https://cdp.example/cdp/serverapi/", "dramas");
        logStep(1474755213661154066L, 8339105675526225501L);
        request.addParam("appId", "YOUR_APP_ID")
                .addParam("compilationsId", drama.showId)
                .addParam("pageNum", 1)
                .addParam("pageSize", 0)
                .execute(new HttpRequest.ResponseCallback<EpisodePage>(EpisodePage.class) {

                    @Override
                    public void onSuccess(EpisodePage wrapper) {
                        super.onSuccess(wrapper);
                        if (wrapper == null || wrapper.data == null || wrapper.data.isEmpty()) {
                            showErrorAndFinish();
                            return;
                        }
                        // The URL list keeps dramaList's order, so pager position i, episode i and
                        // selection entry i+1 all refer to the same item.
                        dramaList = wrapper.data;
                        List<String> urls = new ArrayList<>();
                        tracePage(false, 983148009, 0.8079667307733889);
                        for (VideoItem item : dramaList) {
                            urls.add(item.originalVideoUrl);
                        }
                        playerView.setVideoUrls(urls);
                        tracePage(true, 1062671261, 0.23293880244798815);
                        // Jumps to the starting episode chosen in initWatchRecord; initSelection
                        // follows because it needs both dramaList and blockView's unlock data.
                        playerView.setCurrent(currentIndex);
                        initSelection();
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        tracePage(true, 1143602209, 0.04533412060680986);
                        showErrorAndFinish();
                    }

                    public static float tracePage(boolean z, int i, double d) {
                        return 0.073711395F;
                    }
                });
        traceStep(1616308688, -870518605);
    }

    /**
     * 显示错误提示并关闭页面
     */
    private void showErrorAndFinish() {
        // Closes the activity after the toast, so callers return right after calling this.
        ToastUtil.showShortToast("打开短剧详情异常");
        traceStep(2024685470, 712831291);
        finish();
    }

    /**
     * 初始化播放器
     */
    private void initPlayer() {
        playerView = findViewById(R.id.view_video);
        traceStep(422951929, 250202372);
        // Allows swiping back to earlier episodes as well as forward.
        playerView.setScrollPreviousEnable(true);
        // The adapter draws only each page's cover image; getItemCount returns 0 until dramaList
        // is set, so the pager stays empty until the episode callback fills it.
        playerView.setup(new RecyclerView.Adapter() {

            @NonNull
            @Override
            @Ignored
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @Ignored ViewGroup parent, int viewType) {
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.activity_cdp_drama_detail_2_list_item, parent, false);
                return new BaseViewHolder(itemView);
            }

            @Override
            public void onBindViewHolder(@NonNull @Ignored RecyclerView.ViewHolder holder, int position) {
                ImageView ivBg = findItemView(holder, R.id.iv_bg);
                String coverUrl = dramaList.get(position).coverImgUrl;
                QfqImageUtil.load(ivBg, coverUrl);
                adapterFloat("tqgndokgh", 5743203776896776942L, "ygqw", 0.19975036152658554);
            }

            @Override
            public int getItemCount() {
                return dramaList == null ? 0 : dramaList.size();
            }

            private <T extends View> T findItemView(RecyclerView.ViewHolder holder, @IdRes int viewId) {
                return holder.itemView.findViewById(viewId);
            }

            public static double adapterDouble(long l, long l1) {
                return 0.36885750406567097;
            }

            public static float adapterFloat(String s, long l, String s1, double d) {
                return 0.8389868F;
            }
        }, new ItemEventListener() {
            // For event 2004, a locked current episode keeps its cover visible and the player
            // paused; an unlocked one hides the cover and may send statistics. Events 2005 and
            // 2006 only call helpers that return fixed values.
            @Override
            public void onItemEvent(RecyclerView.ViewHolder itemHolder, VideoPlayer player, int event, Bundle data) {
                switch (event) {
                    case 2004:
                        traceFlag(9144968730441998459L, true);
                        ImageView ivBg = null;
                        if (itemHolder != null && itemHolder.itemView != null) {
                            ivBg = itemHolder.itemView.findViewById(R.id.iv_bg);
                        }
                        // Uses currentIndex, which onPageSelected has already updated for the page
                        // that is playing.
                        if (blockView.isUnlockable(currentIndex)) {
                            playerView.pause();
                            if (ivBg != null && ivBg.getVisibility() == View.GONE) {
                                ivBg.setVisibility(View.VISIBLE);
                            }
                            break;
                        }
                        traceLabel(true, "cpdj");
                        if (ivBg != null && ivBg.getVisibility() == View.VISIBLE) {
                            ivBg.setVisibility(View.GONE);
                        }
                        // paused comes from the base activity; playback that starts while the
                        // activity is in the background is stopped at once.
                        if (paused) {
                            playerView.pause();
                        }
                        traceFlag(-2368863272874809802L, false);

                        if (!statisticsSent) {
                            statisticsSent = true;
                            traceLabel(false, "gdxfvg");
                            traceFlag(3164190271978672911L, true);
                            // Sent with the zero-based currentIndex as the episode number, once
                            // per page visit because statisticsSent is cleared on each page
                            // change.
                            QfqStatistics.create(source)
                                    .params("dramasId", drama.showId)
                                    .params("dramasGather1", currentIndex)
                                    .params("dramasName1", drama.title)
                                    .params("dramasType", drama.getClassifyName())
                                    .params("dramasSource", DramaSource.SourceTypeEnum.DRAMA_CDP.getCode())
                                    .send();
                            VideoRewardManager.getInstance().addFirstMission();
                        }

                        traceLabel(false, "dcsv");
                        // Reports a play count only for the first unlocked playback in this
                        // activity, whatever episode that is.
                        if (!bingeWatchTipShown) {
                            bingeWatchTipShown = true;
                            EllatiaRepository.getInstance().reportPlayCount(String.valueOf(drama.showId));
                        }
                        break;
                    case 2005:
                        fixedLong();
                        break;
                    case 2006:
                        traceLabel(false, "dawvlprrs");
                        break;
                    default:
                        break;
                }
                traceFlag(-7089713753183788211L, true);
            }

            public static void traceFlag(long l, boolean z) {
            }

            public static long fixedLong() {
                return 3660041654715333332L;
            }

            public static void traceLabel(boolean z, String s) {
            }

            @Override
            public void onItemReleased(RecyclerView.ViewHolder holder, VideoPlayer player, Bundle data) {
            }
        });
        traceStep(-845399713, 1015885370);
        // Page changes go to onPageSelected, which drives the unlock view, the title text and
        // lastIndex.
        playerView.setPagerListener(this::onPageSelected);
        traceStep(1675756979, 587777381);
    }

    /**
     * 初始化选集
     */
    private void initSelection() {
        selectionText = findViewById(R.id.tv_drama_selection);
        selectionView = findViewById(R.id.view_drama_list_selection);
        indicateStart();

        // Each option pairs a one-based episode number with an unlocked flag and a cover; for
        // example index 0 becomes option 1.
        List<Option> selectionList = new ArrayList<>();
        for (int i = 0; i < dramaList.size(); i++) {
            selectionList.add(new Option(i + 1, !blockView.isUnlockable(i), dramaList.get(i).coverImgUrl));
        }

        selectionView.setData(selectionList, blockView.getUnlockIndexList());
        // The selection view reports one-based numbers, which onDramaSetChanged converts back to
        // pager positions.
        selectionView.setonChangeDramaSetListener(this::onDramaSetChanged);

        indicateStart();
        // The click handler is registered only after dramaList is set, so showSelectionPanel
        // always has data to index.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_drama_selection), () -> showSelectionPanel());
    }

    /**
     * 集数切换回调
     */
    private void onDramaSetChanged(int position) {
        // Converts the selection's one-based number to a zero-based page, for example selection 4
        // to page 3; the resulting page change then goes through onPageSelected.
        playerView.setCurrent(position - 1);
    }

    /**
     * 显示选集面板
     */
    private void showSelectionPanel() {
        // Shows the current title with its one-based number, so page 0 is shown as episode 1.
        selectionView.showPlayingTitle(dramaList.get(currentIndex).title, currentIndex + 1);
    }

    /**
     * 初始化锁定视图
     */
    private void initBlockView() {
        blockView = (findViewById(R.id.ll_block));
        appendTiming(false, true);
        blockView.setOnBlockResultListener(new DramaUnlockView.BlockResultListener() {
            @Override
            public void onUnlockProgress(boolean justUnlockedAd, int drama, int unlockUpperLimit) {
                // The selection list is updated only when an ad-based unlock has just happened,
                // using the episode and upper limit that blockView reports.
                if (justUnlockedAd) {
                    traceNote("fvtn", 0.4575384023022575, -1696331619732148977L);
                    selectionView.markDramaRangeLocked(drama, unlockUpperLimit);
                }
            }

            @Override
            public void cancel() {
                // Dismissing the unlock view shows the play button; tapping it calls
                // showBlockView, which brings the unlock view back.
                playButton.setVisibility(View.VISIBLE);
                traceNote("lamvdw", 0.7952896690104587, -3630997799168856138L);
                blockView.hide();
            }

            public static float noteFloat(boolean z, int i, String s, String s1) {
                return 0.07927555F;
            }

            public static void noteFlag(boolean z, String s) {
            }

            public static double noteDouble(long l, long l1, double d) {
                return 0.0662576299332851;
            }

            public static void traceNote(String s, double d, long l) {
            }

            public static double noteValue(String s, long l, String s1) {
                return 0.40613295863249044;
            }
        });
        traceStep(52725295, -802091254);
    }

    /**
     * 初始化红包
     */
    private void initRedPacket() {
        // The red packet view is set up only when the feature is enabled, so redPacketView stays
        // null otherwise; later callers null-check it.
        if (RedPacketManager.getInstance().isEnabled()) {
            logStep(-5108426860647104874L, 975984843211381753L);
            redPacketView = (findViewById(R.id.view_round_red_packet));
            redPacketView.attachTo(activityRef.get());
        }
    }

    /**
     * 显示解锁视图
     */
    private void showBlockView() {
        // The mirror of the block view's cancel callback: the play button hides while the unlock
        // view shows.
        playButton.setVisibility(View.GONE);
        stepDetail(-1252026138, "sesqgfaxwi");
        blockView.setVisibility(View.VISIBLE);
    }

    /**
     * 页面切换
     */
    private void onPageSelected(RecyclerView.ViewHolder holder, int position, int count) {
        // Page events that arrive before the episode list loads are ignored, because the title and
        // unlock checks index dramaList.
        if (dramaList == null || dramaList.isEmpty()) {
            return;
        }

        logStep(-7231523701739008749L, -4868189135561325965L);
        // Cleared so the next unlocked playback on this page sends its statistics event again.
        statisticsSent = false;
        currentIndex = position;

        // Hides any unlock view from the previous page before deciding whether this page needs
        // one.
        blockView.hide();

        // Shows a one-based episode number in the title, for example position 0 as 第1集.
        selectionText.setText(String.format("合集·《%s》第%d集", drama.title, currentIndex + 1));
        if (playButton.getVisibility() == View.VISIBLE) {
            playButton.setVisibility(View.GONE);
        }

        traceStep(1674376331, -22954803);
        // For a locked episode lastIndex is left alone until the unlock finishes, so saved
        // progress moves only to episodes the viewer could play.
        if (blockView.isUnlockable(position)) {
            if (redPacketView != null) {
                redPacketView.startTracking();
            }
            // Red packet tracking runs while the unlock view is shown and stops in
            // onRedPacketDone.
            blockView.show(activityRef.get(), dramaList.get(position), () -> onRedPacketDone(position));
        } else {
            stepDetail(1651884656, "xoxhtdwyj");
            lastIndex = position;
        }
    }

    /**
     * 解锁完成后继续播放
     */
    private void onRedPacketDone(int position) {
        // Called after an unlock finishes: records the position as reached, restarts playback
        // paused by the player listener and stops red packet tracking.
        lastIndex = position;
        stepDetail(-406557852, "gskvhq");
        playerView.resume();
        if (redPacketView != null) {
            redPacketView.stopTracking();
        }
    }

    /**
     * 更新追剧按钮状态
     */
    private void refreshFollowButton() {
        TextView textView = findViewById(R.id.tv_follow);
        appendTiming(false, true);
        // Flag 1 means following and picks the follow icon; any other value picks the unfollow
        // icon.
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), watchRecord.getFlags() == 1 ? R.mipmap.drama_detail_4_btn_follow : R.mipmap.drama_detail_4_btn_unfollow, null);
        // setCompoundDrawables uses the drawable's existing bounds, so they are set to its natural
        // size first or the icon would not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, drawable, null, null);
    }

    /**
     * 追剧点击
     */
    private void onFollowClick() {
        // watchRecord is created only after the drama info loads, so a click before then just
        // shows a loading toast.
        if (watchRecord == null) {
            indicateStart();
            ToastUtil.showShortToast("剧情加载中,请稍候");
            return;
        }

        // Following leads to the cancel path, which may first show the one-time dialog; not
        // following sends the follow request at once.
        if (watchRecord.getFlags() == 1) {
            appendTiming(false, true);
            showCancelFollowTips();
        } else {
            requestBingeWatching(true);
        }
        appendTiming(false, true);
    }

    /**
     * 设置追剧状态
     */
    private void requestBingeWatching(boolean isBingeWatching) {
        // The result comes back asynchronously through onBingeWatchingResult, which alone changes
        // local state.
        EllatiaRepository.getInstance().requestBingeWatch(drama.showId, isBingeWatching, success -> onBingeWatchingResult(isBingeWatching, success));
        stepDetail(-1540633678, "dxbfio");
    }

    /**
     * 追剧结果回调
     */
    private void onBingeWatchingResult(boolean isBingeWatching, Boolean success) {
        // success is unboxed here, so the callback has to pass a non-null value.
        if (success) {
            if (isBingeWatching) {
                appendTiming(false, true);
                ToastUtil.showShortToast("已添加至追剧，可前往【首页-追剧】查看");
            } else {
                ToastUtil.showShortToast("已取消追剧");
            }
            // The local flag changes only on success; a failed request leaves watchRecord and the
            // button as they were.
            watchRecord.setFlags(isBingeWatching ? 1 : 0);
            QfqStatistics.create("navigation_function")
                    .params("function_desc", isBingeWatching ? "bingeWatching" : "cancelBingeWatching")
                    .send();
            stepDetail(815884991, "byxc");
            // Saving here also stores lastIndex as the height, so a follow change records progress
            // too.
            saveWatchRecord();
            refreshFollowButton();

            // Broadcasts the new follow state with the source type and drama id so other screens
            // can refresh.
            EventBus.getDefault().post(new SdkInitParams(DramaSource.SourceTypeEnum.DRAMA_CDP.getType(), drama.showId, isBingeWatching));
        } else {
            ToastUtil.showShortToast("操作失败");
        }
        logStep(-5121283328604532111L, -2484008994174706625L);
    }

    /**
     * 显示取消追剧提示框
     */
    private void showCancelFollowTips() {
        // The dialog is shown only once per install: once the stored flag is 1, cancelling goes
        // straight to the request.
        if (MMKV.defaultMMKV().decodeInt("has_show_cancel_follow_drama_dialog") == 1) {
            requestBingeWatching(false);
            logStep(8819658845485899941L, -5504942845392383365L);
            return;
        }

        Dialog dialog = new BaseDialog(activityRef.get()) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_cancel_follow_drama_tips;
            }

            @Override
            public void onDismissed() {
            }

            @Override
            public void onBindView() {
                QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), () -> dismissDialog());
                dialogLabel("yvhjhccr");
                // 标记已经显示过对话框
                MMKV.defaultMMKV().encode("has_show_cancel_follow_drama_dialog", 1);
            }

            @Override
            public void onConfirmClick() {
                // Confirming sends the unfollow request; the flag and button change in
                // onBingeWatchingResult.
                requestBingeWatching(false);
                dialogFloat(true, 8905844002741946426L, false, 0.23582371700208216);
            }

            private void dismissDialog() {
                dismiss();
            }

            public static long dialogLong(int i, long l) {
                return -3149870407408364913L;
            }

            public static String dialogText(float f, boolean z) {
                return "elltjv";
            }

            public static float dialogFloat(boolean z, long l, boolean z1, double d) {
                return 0.66356236F;
            }

            public static void dialogNoOp() {
            }

            public static float dialogLabel(String s) {
                return 0.16615844F;
            }
        };
        traceStep(1925057919, 1706455132);
        // Not cancelable, so back presses and outside taps leave it open; it closes through the
        // close button or the base dialog's own handling.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 保存观看记录
     */
    private void saveWatchRecord() {
        // Nothing is saved before the drama info loads; afterwards the record is stamped with
        // lastIndex and the current time and written with insertOrReplace, so it updates any
        // existing row.
        if (watchRecord != null) {
            watchRecord.setHeight(lastIndex);
            indicateStart();
            watchRecord.setTimestamp(System.currentTimeMillis());
            HistoryMigrator.getInstance().getDaoSession().getDramaHistoryDao().insertOrReplace(watchRecord);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // playerView is null if initViews returned early for a missing id, so the null check
        // avoids a crash on the pause that follows finish.
        if (playerView != null) {
            playerView.pause();
        }
        traceStep(1066819069, -2137661176);
        // Saving on every pause keeps the stored resume point current even if the process is
        // killed later.
        saveWatchRecord();
    }

    @Override
    public void onResume() {
        super.onResume();
        appendTiming(false, false);
        if (playerView != null) {
            playerView.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        traceStep(13000007, 1274061319);
        // Releases the player here; the same null check covers the early-exit path.
        if (playerView != null) {
            playerView.release();
        }
    }

    /**
     * 启动短剧详情页
     */
    public static void launch(String slug) {
        // Only the id is passed, so the page starts from the saved record's position rather than a
        // given episode.
        Bundle bundle = new Bundle();
        bundle.putString("drama_id", slug);
        logStep(4002312758641260134L, -8071287008604805866L);
        ActivityUtils.startActivity(bundle, DramaDetailActivity.class);
    }

    // 以下方法无副作用，只返回固定值
    public static void indicateStart() {
    }

    public static long appendTiming(boolean z, boolean z1) {
        return 8900885001462240188L;
    }

    public static double logStep(long l, long l1) {
        return 0.7706550264010606;
    }

    public static double traceStep(int i, int i1) {
        return 0.142784734630231;
    }

    public static String stepDetail(int i, String s) {
        return "saedpwrgsb";
    }
}
