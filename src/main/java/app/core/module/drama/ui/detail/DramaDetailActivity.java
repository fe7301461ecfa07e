/*
 * Runs a full-screen short-drama player for one drama from the DPSdk and wraps it with following,
 * episode unlocking, a red-packet overlay and an episode picker. The launch methods put a drama id
 * and an optional episode into the intent. initViews reads these and waits for SolveVikManager to
 * finish init before calling loadDrama, which gets the DPDrama. After that the steps run as a
 * chain of callbacks: startLoading, onFollowStatusLoaded, then onBlockConfig, which attaches the
 * player widget and builds the episode list. The widget's listener tracks the current episode,
 * sends statistics, gates locked episodes and restarts loadDrama when the user switches to another
 * drama. The ViewConfig history record is saved on pause, on a follow change and on a drama
 * switch.
 */
package app.core.module.drama.ui.detail;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import app.core.ServiceLocator;

import ad.report.AdEventListener;

import annotation.Ignored;
import annotation.NullableMarker;

import app.drama.main.module.constant.DramaSource;
import app.model.dao.SessionDao;
import app.drama.view2.DramaSelectionView;
import app.drama.view2.DramaUnlockView;

import com.app.core.ui.base.BaseToolbarActivity;

import app.catalog.CatalogItem;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;

import cn.braretro.content.R;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams;
import com.bytedance.sdk.dp.IDPDramaListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.tencent.mmkv.MMKV;

import dialog.BaseDialog;

import app.model3.SdkInitParams;

import fragment.DrawFragmentLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.model.Option;
import app.model.ViewConfig;

import org.json.JSONObject;

import com.bytedance.sdk.dp.IDPDramaListener;

import app.ellatia.EllatiaRepository;

import org.greenrobot.eventbus.EventBus;

import app.media.VideoRewardManager;

import app.solvevik.SolveVikManager;

import app.ads.callback.ResultCallback;

import app.data3.HistoryMigrator;

import app.redpacket.RedPacketManager;

import app.util5.ScreenUtils2;
import app.util5.ToastUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class DramaDetailActivity extends BaseToolbarActivity {

    /**
     * Extra keys shared by the launch methods and initViews.
     */
    private static final String KEY_DRAMA_ID = "drama_id";
    private static final String KEY_DRAMA = "drama";
    private static final String KEY_DRAMA_INDEX = "drama_index";

    /**
     * Zero means no drama id was given. onDramaSwitch can set it to -1 when the switch map is
     * null.
     */
    private long dramaId = 0;
    private RoundRedPacketView redPacketView;
    private TextView selectionText;
    private DramaSelectionView selectionView;
    /**
     * Persisted history row for the current drama. Its width holds the last watched episode, index
     * holds drama.status, height holds the episode total and startTime holds the drama id. It is
     * null until prepareRecord runs and again during a drama switch.
     */
    private ViewConfig record;
    private DPDrama drama;
    private IDPWidget dramaWidget;
    /**
     * Current episode as reported by onDPVideoPlay; saveRecord writes it into the record's width.
     */
    private int index = 1;
    private int topMargin;
    /**
     * Episode requested at launch. A value above zero overrides the stored progress and selects
     * the statistics source tag.
     */
    private int startIndex = 0;
    private ImageView playButton;
    private String source;
    /**
     * Set once requestDrama succeeds, so a later error callback does not close the screen.
     */
    private boolean loaded;
    /**
     * Checked in onBlockConfig to skip the one-time widget, red-packet and follow-button setup;
     * onDramaSwitch sets it to true before reloading.
     */
    private boolean initDone = false;
    /**
     * Limits the source statistics event to one per page; it is reset on page change and in
     * loadDrama.
     */
    private boolean needStats;
    /**
     * Limits the play-count report to one per loaded drama; it is reset in loadDrama.
     */
    private boolean statsSent;
    private DramaUnlockView blockView;

    public static void launch(long id) {
        Bundle bundle = new Bundle();
        bundle.putLong(KEY_DRAMA_ID, id);
        ActivityUtils.startActivity(bundle, DramaDetailActivity.class);
    }

    /**
     * An index of zero or less is left out, so initViews reads 0 and treats it as no requested
     * episode. For example, launchAtIndex(42, 3) opens episode 3 and tags statistics with
     * watchdramas_function.
     */
    public static void launchAtIndex(long dramaId, int index) {
        Bundle bundle = new Bundle();
        bundle.putLong(KEY_DRAMA_ID, dramaId);
        if (index > 0) {
            bundle.putInt(KEY_DRAMA_INDEX, index);
        }
        ActivityUtils.startActivity(bundle, DramaDetailActivity.class);
    }

    @Override
    public int getLayoutResId() {
        return com.drama.funwatch.R.layout.activity_drama_detail;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the SDK widget only if attachDramaWidget created one.
        if (dramaWidget != null) {
            dramaWidget.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Persists the current episode and timestamp every time the screen leaves the foreground.
        saveRecord();
    }


    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        // Extras are read before the init request because loadDrama, called from its callback,
        // depends on dramaId, drama and startIndex.
        if (getIntent() != null) {
            dramaId = getIntent().getLongExtra(KEY_DRAMA_ID, 0);
            drama = (DPDrama) getIntent().getSerializableExtra(KEY_DRAMA);
            startIndex = getIntent().getIntExtra(KEY_DRAMA_INDEX, 0);
        }
        // Loading starts only when init succeeds and the DPSdk reports success with a factory
        // available. Every other outcome shows an error toast and finishes the activity.
        SolveVikManager.getInstance().requestInit(activityRef.get(), new ResultCallback() {
            @Override
            public void onSuccess() {
                if (DPSdk.isInitSuccess() && DPSdk.factory() != null) {
                    loadDrama(dramaId);
                } else {
                    failAndFinish();
                }
            }

            @Override
            public void onError(int code, String message) {
                failAndFinish();
            }
        });
        playButton = findViewById(com.drama.funwatch.R.id.iv_play);
        // The click is wired right away, while blockView is only assigned later in
        // setupBlockListener.
        QfqFunctionUtil.setClickEvent(playButton, () -> onPlayClick());
    }

    private void loadDrama(long dramaId) {
        // Clears both statistics flags so each newly loaded drama reports its first play again.
        needStats = false;
        statsSent = false;
        // There are three cases. A passed DPDrama is used directly, a nonzero id is fetched
        // through requestDrama, and with neither the screen fails.
        if (drama == null) {
            if (dramaId != 0) {
                DPSdk.factory().requestDrama(CollectionUtils.newArrayList(dramaId), new IDPWidgetFactory.DramaCallback() {
                    @Override
                    public void onSuccess(List<? extends DPDrama> list, Map<String, Object> extraInfo) {
                        loaded = true;
                        // Only the first returned drama is used; a null or empty list leads to
                        // failAndFinish.
                        drama = list != null && list.size() > 0 ? list.get(0) : null;
                        if (drama != null) {
                            if (startIndex > 0) {
                                drama.index = startIndex;
                            }
                            startLoading();
                        } else {
                            failAndFinish();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // An error that arrives after a successful load is ignored.
                        if (!loaded) {
                            failAndFinish();
                        }
                    }
                });
            } else {
                failAndFinish();
            }
        } else {
            // Keeps dramaId in step with the object so follow requests in setFollow use the right
            // id.
            this.dramaId = drama.id;
            if (startIndex > 0) {
                drama.index = startIndex;
            }
            startLoading();
        }


    }

    private void failAndFinish() {
        ToastUtil.showShortToast("打开短剧详情异常");
        finish();
    }

    public void startLoading() {
        // The statistics source depends only on whether a start episode was requested.
        source = startIndex > 0 ? "watchdramas_function" : "chosedramas_function";
        prepareRecord();
        // This read must follow prepareRecord, which may replace drama.index with the stored
        // progress.
        index = drama.index;
        // The first catalog item returned for this drama carries its follow state, handled in
        // onFollowStatusLoaded.
        EllatiaRepository.getInstance().fetchPlaylets(String.valueOf(drama.id), firstData -> onFollowStatusLoaded(firstData));
    }

    private void onFollowStatusLoaded(List firstData) {
        // Status 1 marks the drama as followed and 0 as not. An empty result leaves whatever
        // status the stored or new record already had.
        if (CollectionUtils.isNotEmpty(firstData)) {
            //查看是否已追剧
            record.setStatus(((CatalogItem) firstData.get(0)).bingeWatch ? 1 : 0);
        }
        updateFollowButton();

        setupBlockListener();

        VideoRewardManager.getInstance()
                .fetchFreeVideoControl(data -> onBlockConfig(data));
    }

    private void setupBlockListener() {
        // blockView is assigned here. onPlayClick, isNeedBlock, showAdIfNeeded and
        // setupDramaSelection all use it afterwards.
        blockView = findViewById(com.drama.funwatch.R.id.ll_block);
        blockView.setOnBlockResultListener(new DramaUnlockView.BlockResultListener() {
            @Override
            public void cancel() {
                // Cancelling the unlock view brings the play button back so the user can reopen it
                // through onPlayClick.
                playButton.setVisibility(View.VISIBLE);
                blockView.hide();
            }

            @Override
            public void onUnlockProgress(boolean isNeedAd, int current, int total) {
                if (isNeedAd) {
                    // The range is marked locked in the picker only when unlocking needs an ad;
                    // selectionView comes from setupDramaSelection.
                    selectionView.markDramaRangeLocked(current, total);
                }
            }
        });
    }

    private void onBlockConfig(JSONObject data) {
        int unlockIndex;
        int platformSwitch;
        int rewardSwitch;
        if (data != null) {
            // The defaults 5, 2 and 1 apply both when a key is missing and when the config is
            // null.
            unlockIndex = data.optInt("freeVideo", 5);
            platformSwitch = data.optInt("lockVideo", 2);
            rewardSwitch = data.optInt("unlockvideo_adtype", 1);
        } else {
            unlockIndex = 5;
            platformSwitch = 2;
            rewardSwitch = 1;
        }

        // Loads the stored unlock sessions for this drama, highest episode index first, and hands
        // them to blockView together with the config values.
        List unlockRecords = HistoryMigrator.getInstance().getDaoSession().getSessionDao()
                .queryBuilder().where(SessionDao.Properties.DramaId.eq(drama.id)).orderDesc(SessionDao.Properties.DramaIndex).list();

        blockView.setBlockInfo(drama, unlockIndex, platformSwitch, rewardSwitch, unlockRecords);

        // -1 表示不加载解锁广告
        if (rewardSwitch == 2) {
            // A reward switch of 2 calls pauseVideo with the fullscreen unlock key.
            ServiceLocator.getVideoService().pauseVideo(activityRef.get(), "unlockvideo_fullscreen");
        } else if (rewardSwitch != -1) {
            // Any other value apart from -1, including the default 1, calls playVideo with the
            // reward unlock key.
            ServiceLocator.getVideoService().playVideo(activityRef.get(), "unlockvideo_reward");
        }

        // The episode list is rebuilt on every pass so that it matches the current drama after a
        // switch. The widget, red packet and follow click are covered by the initDone check.
        if (DPSdk.isInitSuccess()) {
            if (!initDone) {
                attachDramaWidget();
                setupRedPacket();
                QfqFunctionUtil.setClickEvent(findViewById(com.drama.funwatch.R.id.tv_follow), () -> onFollowClick());
                initDone = false;
            }
            setupDramaSelection();
        }

    }

    private void setupRedPacket() {
        // When red packets are disabled, redPacketView stays null, and the widget listener checks
        // for that before using it.
        if (RedPacketManager.getInstance().isEnabled()) {
            redPacketView = findViewById(com.drama.funwatch.R.id.view_round_red_packet);
            redPacketView.attachTo(activityRef.get());
        }
    }

    private void onPlayClick() {
        // Swaps the play button for the unlock view.
        playButton.setVisibility(View.GONE);
        blockView.setVisibility(View.VISIBLE);
    }

    private void onFollowClick() {
        // record is null until startLoading has run and again while a drama switch reloads.
        if (record == null) {
            ToastUtil.showShortToast("剧情加载中,请稍候");
            return;
        }
        // A followed drama goes to the unfollow confirmation; any other status follows straight
        // away.
        if (record.getStatus() == 1) {
            showCancelFollowTips();
        } else {
            setFollow(true);
        }
    }

    private void setFollow(boolean follow) {
        // Uses dramaId rather than drama.id; loadDrama and onDramaSwitch keep the two aligned.
        String drama_id = String.valueOf(dramaId);
        EllatiaRepository.getInstance().requestBingeWatch(drama_id, follow, result -> onFollowResult(follow, drama_id, result));
    }

    private void onFollowResult(boolean follow, String drama_id, Boolean result) {
        // On success it updates the record status, sends the navigation statistic, saves and
        // refreshes the icon. It then posts an SdkInitParams event carrying the DRAMA_CSJ type,
        // the id and the new follow state for any EventBus subscribers.
        if (result) {
            if (follow) {
                ToastUtil.showShortToast("已添加至追剧，可前往【首页-追剧】查看");
            } else {
                ToastUtil.showShortToast("已取消追剧");
            }
            record.setStatus(follow ? 1 : 0);
            QfqStatistics.create("navigation_function").params("function_desc", follow ? "bingeWatching" : "cancelBingeWatching")
                    .send();
            saveRecord();
            updateFollowButton();

            EventBus.getDefault().post(new SdkInitParams(DramaSource.SourceTypeEnum.DRAMA_CSJ.getType(), drama_id, follow));
        } else {
            ToastUtil.showShortToast("操作失败");
        }
    }

    private void updateFollowButton() {
        TextView tvFollow = findViewById(com.drama.funwatch.R.id.tv_follow);
        // 设置 tv_follow 顶部图标
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), record.getStatus() == 1 ? com.drama.funwatch.R.mipmap.drama_detail_4_btn_follow : com.drama.funwatch.R.mipmap.drama_detail_4_btn_unfollow, null);
        // setCompoundDrawables does not size the drawable itself, so its bounds are set to its
        // minimum size first or the icon would not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvFollow.setCompoundDrawables(null, drawable, null, null);
    }

    private void attachDramaWidget() {
        // topMargin must be set before buildWidgetParams, which passes it as the script-tips top
        // margin.
        topMargin = ScreenUtils2.getSafeStatusBarHeight(activityRef.get());
        dramaWidget = DPSdk.factory().createDramaDetail(buildWidgetParams());
        Fragment fragment = dramaWidget == null ? null : dramaWidget.getFragment();
        // If the widget or its fragment is missing, an error toast is shown and the activity
        // finishes without loading anything.
        if (fragment == null) {
            ToastUtil.showShortToast("打开短剧详情异常");
            finish();
            return;
        }
        DrawFragmentLoader.load(getSupportFragmentManager(), com.drama.funwatch.R.id.fl_container, fragment);
    }

    private void prepareRecord() {
        // When a record exists and no start episode was requested, playback resumes from its saved
        // episode. For example, a saved width of 7 gives drama.index 7, while launchAtIndex(id, 3)
        // keeps 3.
        record = VideoRewardManager.getInstance().findRecord(drama.id);
        if (record != null) {
            if (startIndex <= 0) {
                drama.index = record.getWidth();
            }

        }
        // A new record copies the drama fields into the ViewConfig slots: id into startTime,
        // status into index, episode into width, total into height, cover into url and type into
        // label.
        if (record == null) {
            record = new ViewConfig();
            record.setStartTime(drama.id);
            record.setIndex(drama.status);
            record.setWidth(drama.index);
            record.setHeight(drama.total);
            record.setTitle(drama.title);
            record.setUrl(drama.coverImage);
            record.setLabel(drama.type);
            record.setDesc(drama.desc);
        }
    }

    /**
     * Builds the widget config for the current drama, with a fixed bottom offset of 20, the
     * status-bar margin, an ad listener and the callbacks below.
     */
    public DPWidgetDramaDetailParams buildWidgetParams() {
        return DPWidgetDramaDetailParams.obtain()
                .drama(drama)
                .bottomOffset(20)
                .scriptTipsTopMargin(topMargin)
                .adListener(new AdEventListener())
                .listener(new IDPDramaListener() {
                    @Override
                    public boolean isNeedBlock(DPDrama drama, int index, @Nullable @NullableMarker Map<String, Object> map) {
                        // Whether the SDK blocks an episode is decided entirely by blockView's
                        // lock state.
                        return blockView.isEpisodeLocked(index);
                    }

                    @Override
                    public void onDramaSwitch(@Nullable @NullableMarker Map<String, Object> map) {
                        super.onDramaSwitch(map);
                        // The outgoing drama's progress is saved before its fields are cleared.
                        saveRecord();
                        // A null map gives -1, so no reload happens. Otherwise drama, record and
                        // startIndex are cleared so that loadDrama fetches the new id and
                        // prepareRecord restores that drama's own progress.
                        dramaId = map == null ? -1 : (long) map.get("drama_id");
                        if (dramaId > 0) {
                            // Set to true so that onBlockConfig skips attaching a second widget
                            // during the reload.
                            initDone = true;
                            drama = null;
                            record = null;
                            startIndex = 0;
                            loadDrama(dramaId);
                        }
                    }

                    @Override
                    public void onDPVideoPlay(Map<String, Object> map) {
                        super.onDPVideoPlay(map);
                        // Records the playing episode, which saveRecord persists later.
                        index = (int) map.get("index");
                        blockView.hide();
                        if (redPacketView != null) {
                            redPacketView.stopTracking();
                        }
                        // The source statistic and first mission fire only on the first play after
                        // a page change or load. The play-count report fires only once per loaded
                        // drama.
                        if (!needStats) {
                            needStats = true;
                            QfqStatistics.create(source).params("dramasId", String.valueOf(drama.id))
                                    .params("dramasGather1", drama.index)
                                    .params("dramasName1", drama.title)
                                    .params("dramasType", "")
                                    .params("dramasSource", DramaSource.SourceTypeEnum.DRAMA_CSJ.getCode())
                                    .send();
                            VideoRewardManager.getInstance().addFirstMission();
                        }

                        if (!statsSent) {
                            statsSent = true;
                            EllatiaRepository.getInstance().reportPlayCount(String.valueOf(drama.id));
                        }
                    }

                    @Override
                    public void onDPPageChange(int position, Map<String, Object> map) {
                        super.onDPPageChange(position, map);
                        // Re-arms the per-page statistic so the next play on this page sends it.
                        needStats = false;
                        // The picker label is built from the title and episode index in the SDK
                        // page map.
                        selectionText.setText(String.format("合集·《%s》第%d集", map.get("title"), map.get("index")));
                        if (playButton.getVisibility() == View.VISIBLE) {
                            playButton.setVisibility(View.GONE);
                        }
                    }


                    @Override
                    public void showAdIfNeeded(DPDrama drama, IDPDramaListener.Callback callback, @Nullable @NullableMarker Map<String, Object> map) {
                        // Starts red-packet tracking and opens the unlock view for the widget's
                        // current episode, passing the SDK callback to blockView.
                        super.showAdIfNeeded(drama, callback, map);
                        if (redPacketView != null) {
                            redPacketView.startTracking();
                        }
                        blockView.show(activityRef.get(), dramaWidget.getCurrentDramaIndex(), callback);
                    }
                });
    }

    private void saveRecord() {
        // Does nothing before a record exists. insertOrReplace overwrites any stored row for the
        // same key, with the current time written as expireTime.
        if (record != null) {
            record.setIndex(drama.status);
            record.setWidth(index);
            record.setExpireTime(System.currentTimeMillis());
            HistoryMigrator.getInstance().getDaoSession().getViewConfigDao().insertOrReplace(record);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull @Ignored Bundle outState) {
        super.onSaveInstanceState(outState);
        // 不保存 Fragment 状态，重建时不恢复旧的 Fragment
        outState.putParcelable("android:support:fragments", null);
    }

    private void setupDramaSelection() {
        // Runs after blockView.setBlockInfo, because the lock flags and unlock list are read from
        // blockView.
        selectionText = findViewById(com.drama.funwatch.R.id.tv_drama_selection);
        selectionView = findViewById(com.drama.funwatch.R.id.view_drama_list_selection);

        List<Option> options = new ArrayList<>();

        // Builds one option per episode from 1 to total, each with its lock flag and the drama
        // cover; a total of 0 gives an empty list.
        for (int i = 1; i <= drama.total; i++) {
            options.add(new Option(i, blockView.isEpisodeLocked(i), drama.coverImage));
        }

        selectionView.setData(options, blockView.getUnlockIndexList());
        // Picking an episode in the list moves the widget straight to it.
        selectionView.setonChangeDramaSetListener((i) -> switchEpisode(i));
        QfqFunctionUtil.setClickEvent(findViewById(com.drama.funwatch.R.id.ll_drama_selection), () -> openSelection());
    }

    private void switchEpisode(int index) {
        dramaWidget.setCurrentDramaIndex(index);
    }


    private void openSelection() {
        // Shows the playing title and current episode only once the widget exists.
        if (dramaWidget != null) {
            selectionView.showPlayingTitle(drama.title, dramaWidget.getCurrentDramaIndex());
        }
    }


    @Override
    public int getThemeColor() {
        return -16777216;
    }

    @Override
    public boolean canHandleBack() {
        return super.canHandleBack();
    }

    private void showCancelFollowTips() {
        // A stored flag of 1 means the confirmation has already been shown, so the drama is
        // unfollowed without asking.
        if (MMKV.defaultMMKV().decodeInt("has_show_cancel_follow_drama_dialog") == 1) {
            setFollow(false);
            return;
        }
        // The dialog is not cancelable, so only the close button or the dialog's own handling
        // dismisses it. Confirming unfollows, and binding the view stores the flag that skips the
        // dialog on later taps.
        Dialog dialog = new BaseDialog(activityRef.get()) {
            private void closeDialog() {
                dismiss();
            }

            @Override
            public void onConfirmClick() {
                setFollow(false);
            }

            @Override
            public void onBindView() {
                QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> closeDialog());
                MMKV.defaultMMKV().encode("has_show_cancel_follow_drama_dialog", 1);
            }

            @Override
            public int getLayoutResId() {
                return com.drama.funwatch.R.layout.dialog_cancel_follow_drama_tips;
            }

            @Override
            public void onDismissed() {

            }
        };

        dialog.setCancelable(false);
        dialog.show();
    }
}
