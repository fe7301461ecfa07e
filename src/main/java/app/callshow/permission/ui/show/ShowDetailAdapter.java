/*
 * Shows a vertically paged list of call-show videos, one looping video per row, with likes, mute,
 * and a button that turns the current video into a ringtone. The viewType field, fixed at
 * construction, picks one layout and holder class for every row. Setting a ringtone runs as a
 * chain: setRingtoneFromVideo, an optional tips dialog and ad, media-permission and settings
 * checks, then download or local copy, audio extraction, and finally trySetRingtone.
 * trySetRingtone acts only once the ad flag waitingForVideo, the permission flag readyToPlay and a
 * finished downloadState all line up. The public onPermissionRefresh, onAllFilesAccessResult,
 * onSetRingRequested and onSetRingConfirmed are left for the host to call so the chain can resume
 * after a system settings screen returns.
 */
package app.callshow.permission.ui.show;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import qfq.ad.loader.AdLoaderHelper;

import app.callshow.dialer.widget.layoutmanager.DetailLayoutManager;
import callshow.floating.SettingShowPopup;
import callshow.floating.VideoPlayerView;
import callshow.floating.RingSettingPopup;
import app.data.ShowBean;
import app.data.UserRingModel;
import dialer.feature.ui.util.DefaultDialerUtils;
import app.callshow.permission.CallShowPermissionActivity;
import callshow.ui.popup.StoragePermissionPopup;
import callshow.ui.popup.RingSetRewardPopup;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import app.util5.AmountUtils;
import app.util5.ChannelUtils;

import app.ads.callback2.VideoShowCallback;
import app.ads.callback2.VideoShowInfoCallback;

import app.util9.AdCacheUtil;

import app.dialer.DialerWithdrawConfig;

import listener.FeedAdListener;
import u2111.VersionUtils;
import listener.DownloadCallback;

import app.contacts.RingtoneUtils;
import app.contacts.DownloadUpdater;

import app.core.ServiceLocator;

import app.cache.DialerCache;

import app.dialer.data.PhoneRecordRepository;
import app.dialer.data.UnknownPhoneCache;

import app.dialer2.LocalDialerConfig;

import app.reward.ConfigBuilder;

import app.media2.AudioExtractor;

import app.permission3.PermissionHelper;

import app.ads.NavRouter;

import ads4.AdSdkManager;

import imageloader.ImageRequestManager;

import org.greenrobot.eventbus.EventBus;

import message.EventMessage;

import annotation.Ignored;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Raw adapter so one class can hand out three unrelated holder types. Every row of one adapter
 * uses the same layout, chosen by the viewType field rather than by position.
 */
public class ShowDetailAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list, held by reference and grown in place by appendItems. Ringtone setting
     * treats the entry at layoutManager.findLastVisibleItemPosition() as the current video.
     */
    private List<ShowBean> items;
    private RecyclerView recyclerView;
    private FeedAdListener listener;
    /**
     * Created lazily by getSetRingPopup and reused; its callbacks re-enter trySetRingtone.
     */
    private SettingShowPopup setRingPopup;
    private RingSettingPopup ringSettingPopup;

    /**
     * Target file paths filled by computeMediaPaths from title and id, then read by
     * saveLocalRingtone, AudioExtractor and the final ringtone call.
     */
    private String videoLocalPath;
    private String audioLocalPath;
    /**
     * When null or empty, saveLocalRingtone stores one model without a number in
     * UnknownPhoneCache; otherwise it inserts one model per number.
     */
    private List<String> phoneNumbers;
    /**
     * Permission half of the gate in trySetRingtone. It is set after setup permissions pass or the
     * progress popup reports back, and cleared once trySetRingtone acts.
     */
    private boolean readyToPlay;
    /**
     * Recorded just before the API 33+ media permission request; public so the host can read them.
     */
    public boolean shouldShowVideoRationale;
    public boolean shouldShowAudioRationale;

    /**
     * 1 selects ShowDetailViewHolder; 2–6, 8 and 9 select VerifyShowDetailViewHolder; 7 selects
     * VerifyShowDetailViewHolder2. Any other value makes onCreateViewHolder return null.
     */
    private int viewType = 1;

    private final int STATE_IDLE = 0;
    private final int STATE_PENDING = 1;
    private final int STATE_REQUESTING = 2;
    /**
     * Results are negative, so trySetRingtone reads downloadState < STATE_IDLE as "finished,
     * success or failure". STATE_PENDING (1) means a download is still running.
     */
    private final int RESULT_OK = -1;
    private final int RESULT_FAIL = -2;
    private final int STATE_DONE = 3;
    /**
     * Moves IDLE → PENDING when downloadVideo starts. It then takes RESULT_OK or RESULT_FAIL from
     * extraction, or REQUESTING or RESULT_FAIL from a failed download. trySetRingtone resets it to
     * IDLE.
     */
    private int downloadState = STATE_IDLE; // 下载状态
    /**
     * Holds the download URL when the downloader reports "denied".
     */
    private String downloadError; // 下载错误时的路径

    /**
     * One flag shared by all rows. toggleMute flips it but applies the volume only to the tapped
     * row's player.
     */
    private boolean muted = false;

    /**
     * Reused across showDailyToast calls, so its gravity is set only once.
     */
    private Toast toast;

    private DetailLayoutManager layoutManager;

    private boolean autoPlay = true;

    /**
     * Weak so the adapter does not keep the fragment alive. Most methods call fragmentRef.get()
     * without a null check, so they must run while the fragment is still attached.
     */
    private WeakReference<Fragment> fragmentRef;

    /**
     * Ad half of the gate in trySetRingtone. It is set when the ad response arrives, or directly
     * when the reward ad service is unavailable.
     */
    private boolean waitingForVideo;
    /**
     * Passed through to RingtoneUtils.setRingtoneWithPermission as its boolean argument.
     */
    private boolean pendingSet;
    /**
     * Created once in showAdTips. Its listener sends confirmed type 1 to showSetDialerDialog and
     * type 2 to showWechatAd.
     */
    private AdTipsDialogFragment tipsDialog;


    /**
     * Delegates the shared setup, then overrides the default viewType of 1.
     */
    public ShowDetailAdapter(Fragment fragment, List<ShowBean> items, RecyclerView rv, DetailLayoutManager lm, int viewType) {
        this(fragment, items, rv, lm);
        this.viewType = viewType;
    }

    public ShowDetailAdapter(Fragment fragment, List<ShowBean> items, RecyclerView rv, DetailLayoutManager lm) {
        this.fragmentRef = new WeakReference<>(fragment);
        this.items = items;
        this.recyclerView = rv;
        this.layoutManager = lm;
    }

    /**
     * Mutates the caller's list and redraws every row. Row ids equal positions, so all rows count
     * as changed.
     */
    public void appendItems(List<ShowBean> newItems) {
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (this.viewType) {
            case 1: {
                View view = LayoutInflater.from(fragmentRef.get().getContext())
                        .inflate(R.layout.pub_call_show_item_show_detail, parent, false);
                holder = new ShowDetailViewHolder(view);
            }
            break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            {
                View view = LayoutInflater.from(fragmentRef.get().getContext())
                        .inflate(R.layout.pub_call_show_item_video_detail, parent, false);
                holder = new VerifyShowDetailViewHolder(view);
            }
            break;
            case 8:
            case 9:
            {
                View view = LayoutInflater.from(fragmentRef.get().getContext())
                        .inflate(R.layout.pub_call_show_item_show_detail_verify_5, parent, false);
                holder = new VerifyShowDetailViewHolder(view);
            }
            break;
            case 7:
            {
                View view = LayoutInflater.from(fragmentRef.get().getContext())
                        .inflate(R.layout.pub_call_show_item_show_detail_verify_4, parent, false);
                holder = new VerifyShowDetailViewHolder2(view);
            }
            break;
        }
        return holder;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list reads as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ShowBean bean = items.get(position);
        switch (viewType) {
            case 1:
                bindShowDetail(holder, bean);
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 8:
            case 9:
                bindVerifyDetail(holder, bean);
                break;
            case 7:
                bindVerifyDetail2(holder, bean);
                break;
        }
    }

    /**
     * Holder for types 2–6, 8 and 9. bindVerifyDetail reads its fields directly.
     */
    public class VerifyShowDetailViewHolder extends RecyclerView.ViewHolder {
        private VideoPlayerView videoView;
        private ImageView coverView;
        private ImageView playIconView;
        private TextView setDialerView;

        public VerifyShowDetailViewHolder(@NonNull @Ignored View itemView) {
            super(itemView);
            videoView = itemView.findViewById(R.id.video_view);
            coverView = itemView.findViewById(R.id.iv_video_cover);
            playIconView = itemView.findViewById(R.id.iv_play_icon);
            setDialerView = itemView.findViewById(R.id.tv_set_dialer);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @Ignored RecyclerView.ViewHolder holder, int position, @NonNull @Ignored List payloads) {
        if (viewType != 1) {
            ImageView playIconView = holder.itemView.findViewById(R.id.iv_play_icon);
            if (payloads != null && payloads.size() > 0) {
                for (Object payload : payloads) {
                    if (payload instanceof String) {
                        if (((String) payload).equals("刷新播放按钮")) {
                            if (playIconView != null) {
                                playIconView.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                }
            } else {
                onBindViewHolder(holder, position);
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    /**
     * Binds the type-7 row: title, "@"-prefixed nickname, cover, like count and like icon. It also
     * wires the like, set and tap-to-pause handlers.
     */
    private void bindVerifyDetail2(RecyclerView.ViewHolder holder, ShowBean item) {
        if (!(holder instanceof VerifyShowDetailViewHolder2) || item == null) return;
        VerifyShowDetailViewHolder2 vh = (VerifyShowDetailViewHolder2) holder;
        vh.getTitleView().setText(item.getTitle());
        vh.getNicknameView().setText("@" + item.getNickname());

        // 这一个只用隐藏
        vh.getPlayIconView().setVisibility(View.INVISIBLE);

        // The cover loads only when the fragment and its context are present. Otherwise the
        // layout's own image stays.
        if (!StringUtils.isEmpty(item.getDetailcover()) && fragmentRef.get() != null && fragmentRef.get().getContext() != null) {
            ImageRequestManager.with(fragmentRef.get().getContext())
                    .load(item.getDetailcover()).into(vh.getCoverView());
        }

        if (item.getStar() != null) {
            // The count is shown in ten-thousands with two decimals: 12345 becomes 1.2345,
            // formatted as "1.23w". String.format uses the default locale, so the decimal mark can
            // be a comma.
            vh.getLikeCountView().setText(String.format("%.2f", item.getStar().getCount() / 10000.0) + "w");
            ImageView likeView = vh.getLikeIconView();
            likeView.setImageResource(item.getStar().isIslike()
                    ? R.drawable.pub_call_show_dialer_show_like_star_icon
                    : R.drawable.pub_call_show_dialer_show_unlike_star_icon);
        }
        // The set button shows only when LocalDialerConfig.useLocal is true.
        vh.getSetDialerView().setVisibility(LocalDialerConfig.useLocal ? View.VISIBLE : View.GONE);
        // Flips the liked flag, moves the count by one and reformats it. DialerCache.toggleLike
        // runs even when the item has no star data.
        QfqFunctionUtil.setClickEvent(vh.getLikeIconView(), () -> {
            if (item.getStar() != null) {
                item.getStar().setIslike(!item.getStar().isIslike());
                if (item.getStar().isIslike()) {
                    vh.getLikeIconView().setImageResource(R.drawable.pub_call_show_dialer_show_like_star_icon);
                    item.getStar().setCount(item.getStar().getCount() + 1);
                } else {
                    vh.getLikeIconView().setImageResource(R.drawable.pub_call_show_dialer_show_unlike_star_icon);
                    item.getStar().setCount(item.getStar().getCount() - 1);
                }
                vh.getLikeCountView().setText(String.format("%.2f", item.getStar().getCount() / 10000.0) + "w");
            }
            DialerCache.getInstance().toggleLike(item.getId(), item.isTmpLocalData());
        });
        QfqFunctionUtil.setClickEvent(vh.getSetDialerView(), this::onVerifyButtonClick);
        // Tapping anywhere on the row toggles pause and resume, with the play icon shown only
        // while paused.
        QfqFunctionUtil.setClickEvent(vh.itemView, () -> {
            if (vh.getVideoView().isPlaying()) {
                vh.getVideoView().pause();
                vh.getPlayIconView().setVisibility(View.VISIBLE);
            } else {
                vh.getVideoView().resume();
                vh.getPlayIconView().setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Holder for type 7, exposing its views through getters.
     */
    public class VerifyShowDetailViewHolder2 extends RecyclerView.ViewHolder {
        private VideoPlayerView videoView;
        private ImageView coverView;
        private ImageView playIconView;
        private TextView setDialerView;
        private TextView titleView;
        private TextView nicknameView;
        private ImageView likeIconView;
        private TextView likeCountView;

        public ImageView getCoverView() {
            return coverView;
        }

        public VideoPlayerView getVideoView() {
            return videoView;
        }

        public TextView getNicknameView() {
            return nicknameView;
        }

        public TextView getTitleView() {
            return titleView;
        }

        public ImageView getPlayIconView() {
            return playIconView;
        }

        public TextView getSetDialerView() {
            return setDialerView;
        }

        public ImageView getLikeIconView() {
            return likeIconView;
        }

        public TextView getLikeCountView() {
            return likeCountView;
        }

        public VerifyShowDetailViewHolder2(@NonNull @Ignored View itemView) {
            super(itemView);
            videoView = itemView.findViewById(R.id.video_view);
            coverView = itemView.findViewById(R.id.iv_video_cover);
            playIconView = itemView.findViewById(R.id.iv_play_icon);
            setDialerView = itemView.findViewById(R.id.tv_set_dialer);
            titleView = itemView.findViewById(R.id.tv_title);
            nicknameView = itemView.findViewById(R.id.tv_nick_name);
            likeIconView = itemView.findViewById(R.id.iv_like_status);
            likeCountView = itemView.findViewById(R.id.tv_like_count);
        }
    }

    /**
     * Binds types 2–6, 8 and 9: cover, gradient background of the set button, and the tap-to-pause
     * toggle.
     */
    private void bindVerifyDetail(RecyclerView.ViewHolder holder, ShowBean item) {
        if (!(holder instanceof VerifyShowDetailViewHolder) || item == null) return;
        VerifyShowDetailViewHolder vh = (VerifyShowDetailViewHolder) holder;
        if (!StringUtils.isEmpty(item.getDetailcover())) {
            ImageRequestManager.with(fragmentRef.get().getContext()).load(item.getDetailcover()).into(vh.coverView);
        }

        // Types 2–4 use one gradient and 5–6 another. Types 8 and 9 keep the background from their
        // layout.
        if (viewType == 2 || viewType == 3 || viewType == 4) { // Blue-Purple
            vh.setDialerView.setBackground(fragmentRef.get().getContext().getDrawable(R.drawable.pub_call_show_radius_8dp_ff8a32ef_to_ff4566ff_bg));
        } else if (viewType == 5 || viewType == 6) { // Orange-Pink
            vh.setDialerView.setBackground(fragmentRef.get().getContext().getDrawable(R.drawable.pub_call_show_radius_10dp_ff802e_to_ff26ce_bg));
        }
        vh.setDialerView.setVisibility(LocalDialerConfig.useLocal ? View.VISIBLE : View.GONE);

        // The play icon starts hidden on every bind, so a recycled row never shows a stale paused
        // state.
        vh.playIconView.setVisibility(View.INVISIBLE);
        // 设为来电秀
        QfqFunctionUtil.setClickEvent(vh.setDialerView, this::onVerifySetClick);
        QfqFunctionUtil.setClickEvent(vh.itemView, () -> {
            if (vh.videoView.isPlaying()) {
                vh.videoView.pause();
                vh.playIconView.setVisibility(View.VISIBLE);
            } else {
                vh.videoView.resume();
                vh.playIconView.setVisibility(View.INVISIBLE);
            }
        });
    }

    private void onVerifyButtonClick() {
        setRingtoneFromVideo();
    }

    /**
     * Holder for type 1, with a Lottie heart, mute button and the wechatBellView entry.
     */
    public class ShowDetailViewHolder extends RecyclerView.ViewHolder {
        public VideoPlayerView videoView;
        public ImageView coverView;
        public TextView nicknameView;
        public TextView titleView;
        public TextView likeCountView;
        public LottieAnimationView heartAnimView;
        public LottieAnimationView setRingButton;
        public ImageButton soundButton;
        private LinearLayout wechatBellView;

        public ShowDetailViewHolder(View v) {
            super(v);
            videoView = v.findViewById(R.id.video_view);
            coverView = v.findViewById(R.id.iv_video_cover);
            soundButton = v.findViewById(R.id.soundIb);
            nicknameView = v.findViewById(R.id.tv_nick_name);
            titleView = v.findViewById(R.id.tv_title);
            likeCountView = v.findViewById(R.id.tv_like_count);
            setRingButton = v.findViewById(R.id.setPRingBtn);
            heartAnimView = v.findViewById(R.id.anim_heart);

            wechatBellView =v.findViewById(R.id.ll_wechat_bell);
        }
    }

    /**
     * Binds the type-1 row. The like count has two leading spaces and uses the same ten-thousands
     * format as the other rows.
     */
    private void bindShowDetail(RecyclerView.ViewHolder holder, ShowBean item) {
        if (!(holder instanceof ShowDetailViewHolder) || item == null) return;
        ShowDetailViewHolder vh = (ShowDetailViewHolder) holder;
        vh.nicknameView.setText("@" + item.getNickname());
        vh.titleView.setText(item.getTitle());

        if (!StringUtils.isEmpty(item.getDetailcover())) {
            ImageRequestManager.with(fragmentRef.get().getContext()).load(item.getDetailcover()).into(vh.coverView);
        }

        if (item.getStar() != null) {
            vh.likeCountView.setText("  " + String.format("%.2f", item.getStar().getCount() / 10000.0) + "w");
            // Liked items start on frame 47 and others on frame 0. toggleLike later plays the
            // animation or resets it to frame 0.
            vh.heartAnimView.setFrame(item.getStar().isIslike() ? 47 : 0);
        }

        vh.setRingButton.setVisibility(LocalDialerConfig.useLocal ? View.VISIBLE : View.GONE);
        // The layout puts the set button and its word in one frame, which shows and hides with
        // the button.
        ((View) vh.setRingButton.getParent()).setVisibility(vh.setRingButton.getVisibility());
        // Hidden together with the set button when LocalDialerConfig.useLocal is false.
        vh.wechatBellView.setVisibility(LocalDialerConfig.useLocal ? View.VISIBLE : View.GONE);

        // The count text and the heart both toggle the same like.
        QfqFunctionUtil.setClickEvent(vh.likeCountView, () -> likeFromButton(vh, item));
        QfqFunctionUtil.setClickEvent(vh.heartAnimView, () -> likeFromTitle(vh, item));
        QfqFunctionUtil.setClickEvent(vh.soundButton, () -> toggleMute(vh));
        QfqFunctionUtil.setClickEvent(vh.setRingButton, this::onSetRingClicked);
        //微信铃声
        QfqFunctionUtil.setClickEvent(vh.wechatBellView, this::onWechatBellClick);
    }

    private void onWechatBellClick() {
        // The guide opens directly when the ad service is missing or unavailable, or when
        // the WeChat setting is off or has no ad type.
        if (AdSdkManager.getRewardApi() != null && AdSdkManager.getRewardApi().isAvailable()) {
            // With the setting on and an ad type present, the flow goes either to tips dialog type
            // 2 or straight to the ad. The guide then opens from the ad's response in
            // showWechatAd, which is why this branch returns.
            if (DialerWithdrawConfig.getInstance().isWechatSettingEnabled() && !StringUtils.isEmpty(DialerWithdrawConfig.getInstance().getWechatAdType())) {
                if (DialerWithdrawConfig.getInstance().isPopupWindowEnabled()) {
                    showAdTips(2);
                } else {
                    showWechatAd();
                }
                return;
            }
        }
        openSetupActivity();
    }

    private void onSetRingClicked() {
        setRingtoneFromVideo();
    }

    /**
     * Starts the video at a layout position. It marks the item playable, then releases the player
     * instead if the host activity is finishing. It skips rows that are already playing or have no
     * video URL. Otherwise it sets the source, listeners and looping, then prepares. Rows not laid
     * out are skipped silently.
     */
    public void playVideoAt(int index) {
        Activity ctx = null;
        if (recyclerView.getContext() instanceof Activity) {
            ctx = (Activity) recyclerView.getContext();
        }
        ShowBean item = items.get(index);
        if (item != null) {
            item.setCanPlay(true);
        }
        RecyclerView.ViewHolder currentHolder = recyclerView.findViewHolderForLayoutPosition(index);
        if (currentHolder != null) {
            View v = currentHolder.itemView.findViewById(R.id.video_view);
            if (v instanceof VideoPlayerView) {
                VideoPlayerView vpv = (VideoPlayerView) v;
                if (ctx != null && (ctx.isDestroyed() || ctx.isFinishing())) {
                    vpv.releasePlayer();
                    return;
                }
                // Prevents restarting a video that is already playing, for example when the same
                // position is selected twice.
                if (currentHolder != null && !vpv.isPlaying()) {
                    if (QfqStringUtil.isStringEmpty(item.getVideo())) {
                        return;
                    }
                    vpv.setVideoPath(item.getVideo());
                    vpv.getMediaPlayer().setOnInfoListener((mediaPlayer, what, extra) -> {
                        // 首帧渲染后隐藏封面
                        if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            View videoCover = currentHolder.itemView.findViewById(R.id.iv_video_cover);
                            if (videoCover != null) {
                                videoCover.setVisibility(View.INVISIBLE);
                            }
                        }
                        return false;
                    });

                    vpv.setOnVideoProgressUpdateListener((percent, totalMillis) -> {
                        // 可以在这里更新进度条
                    });

                    if(vpv.getMediaPlayer()!=null) {
                        // A playback error marks the item unplayable. setRingtoneForItem later
                        // refuses it with a toast.
                        vpv.getMediaPlayer().setOnErrorListener(new IMediaPlayer.OnErrorListener() {
                            @Override
                            public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
                                ToastUtils.showShort("无法播放该视频，请检查视频格式是否正确");
                                if (item != null) {
                                    item.setCanPlay(false);
                                }
                                return true;
                            }
                        });
                    }
                    vpv.reportShow(item);
                    vpv.setLooping(true);
                    vpv.prepare();
                }
            }
        }
    }


    /**
     * 封面显示
     */
    public void pauseVideoAt(int index) {
        try {
            RecyclerView.ViewHolder holder = findViewHolderAt(index);
            VideoPlayerView vpv = holder.itemView.findViewById(R.id.video_view);
            if (vpv != null) vpv.releasePlayer();

            ImageView videoCover = holder.itemView.findViewById(R.id.iv_video_cover);
            if (videoCover != null) {
                videoCover.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Ignore
        }
    }

    /**
     * Pauses the player at the layout manager's current position. A missing holder ends in the
     * catch.
     */
    public void stopPlayback() {
        try {
            RecyclerView.ViewHolder holder = findViewHolderAt(-1);
            VideoPlayerView vpv = (VideoPlayerView) holder.itemView.findViewById(R.id.video_view);
            if (vpv != null) vpv.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resumes the player at the current position and hides its play icon. It returns early when no
     * holder is laid out there.
     */
    public void pausePlayback() {
        try {
            RecyclerView.ViewHolder holder = findViewHolderAt(-1);
            if (holder == null) return;
            VideoPlayerView vpv = (VideoPlayerView) holder.itemView.findViewById(R.id.video_view);
            if (vpv != null) vpv.resume();

            View playIconView = holder.itemView.findViewById(R.id.iv_play_icon);
            if (playIconView != null) {
                playIconView.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Ignore
        }
    }

    /**
     * A negative index means "current position from the layout manager". With index -1 and current
     * position 3, the holder at 3 is returned. It returns null when both are negative.
     */
    private RecyclerView.ViewHolder findViewHolderAt(int index) {
        int pos = index >= 0 ? index : layoutManager.getCurrentPosition();
        return pos >= 0 ? recyclerView.findViewHolderForLayoutPosition(pos) : null;
    }

    /**
     * Passed to RingSetRewardPopup to tell it the row style is not type 1.
     */
    private boolean isNotShowDetail() {
        return viewType != 1;
    }


    /**
     * The icon and volume switch together. Volume 0 mutes and 1 restores. A player not yet created
     * keeps its volume, but the icon still flips.
     */
    private void toggleMute(ShowDetailViewHolder vh) {
        muted = !muted;
        vh.soundButton.setImageDrawable(ResourcesCompat.getDrawable(fragmentRef.get().getContext().getResources(), muted ? R.drawable.pub_call_show_show_detail_nosound : R.drawable.pub_call_show_show_detail_sound, null));
        float volume = muted ? 0 : 1;
        if (vh.videoView.getMediaPlayer() != null) {
            vh.videoView.getMediaPlayer().setVolume(volume, volume);
        }
    }

    /**
     * Picks the ad kind. A zero channel always uses the fullscreen code. Otherwise a positive meta
     * value defers to LocalDialerConfig.verbose, and anything else uses the dialer setting. Any ad
     * response, success or not, opens the ad gate. A/B group then decides between the denial tip
     * and the permission request.
     */
    private void showSetDialerDialog() {
        final boolean verbose;
        if (ChannelUtils.isChannelZero(fragmentRef.get().getContext())) {
            verbose = true;
        } else {
            if (AmountUtils.getMetaInt(fragmentRef.get().getContext(), "ABTEST_4_SHOW_VIDEO_TYPE_ON_SET_DIALER") > 0) {
                verbose = LocalDialerConfig.verbose;
            } else {
                verbose = DialerWithdrawConfig.getInstance().isDialerSettingEnabled();
            }
        }
        AdLoaderHelper.loadVideoAdWithFlag(fragmentRef.get().getActivity(), verbose, verbose ? "dialer_settingdialer_fullscreen" : "dialer_settingdialer_reward", new VideoShowCallback() {
            @Override
            public void onVideoShow() {
                showDailyToast();
            }

            @Override
            public void onResponse(boolean success, String hasVideo) {
                waitingForVideo = true; // 设置广告已展示
                pendingSet = true; // 设置彩铃开关
                ServiceLocator.getConfigService().fetchConfigByKey("ABTEST_4_SET_DIALER", configValue -> {
                    switch (configValue) {
                        case "dialer_setting_ABtest_groupB":
                            // Group B shows the tip only when ad pops are off and the manufacturer
                            // is not the one compared. Group C shows it whenever ad pops are off.
                            // Every other group requests permission.
                            if (!NavRouter.isAdPopEnabled() && !"HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)) {
                                showPermissionDeniedTip();
                            } else {
                                requestMediaPermission();
                            }
                            break;
                        case "dialer_setting_ABtest_groupC":
                            if (!NavRouter.isAdPopEnabled()) {
                                showPermissionDeniedTip();
                            } else {
                                requestMediaPermission();
                            }
                            break;
                        default:
                            requestMediaPermission();
                    }
                });
            }
        });
    }

    /**
     * The stored value is today's yyyy-MM-dd text followed by a count. Stripping today's date
     * leaves just the count, e.g. today's date plus "2" becomes "2". An entry from another day
     * keeps its dashes, fails isDigitsOnly and resets to 0. Counts 0, 1 and 2 show the toast, so
     * at most three appear per day.
     */
    private void showDailyToast() {
        if (DialerWithdrawConfig.getInstance().isAdShowPopupEnabled()) {
            Context context = fragmentRef.get().getContext();
            String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            String previous = QfqPreferencesUtil.getString(context, "video_toast_daily_count", "").replace(currentDate, "");
            try {
                int count = !TextUtils.isEmpty(previous) && TextUtils.isDigitsOnly(previous) ? Integer.valueOf(previous) : 0;
                if (count > 2) {
                    return;
                }
                if (toast == null) {
                    toast = new Toast(context);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                }
                toast.setDuration(Toast.LENGTH_LONG);
                View view = LayoutInflater.from(context).inflate(R.layout.pub_call_show_dialog_video_toast, null);
                toast.setView(view);
                toast.show();
                QfqPreferencesUtil.putString(context, "video_toast_daily_count", String.format("%s%d", currentDate, count + 1));
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * The dialog is built once and reused. Showing is skipped when the child fragment manager is
     * destroyed or the dialog is already added, so repeated taps cannot stack copies.
     */
    private void showAdTips(int type) {
        if (tipsDialog == null) {
            tipsDialog = new AdTipsDialogFragment();
            tipsDialog.setListener(confirmedType -> {
                if (confirmedType == 1) {
                    showSetDialerDialog();
                } else if (confirmedType == 2) {
                    showWechatAd();
                }
            });
        }
        if (fragmentRef.get().getChildFragmentManager().isDestroyed() || tipsDialog.isAdded()) {
            return;
        }
        tipsDialog.showWithType(fragmentRef.get().getChildFragmentManager(), "adTips", type);
    }

    /**
     * API 33+ asks for both media permissions and continues only if exactly two come back granted.
     * Older versions ask for the STORAGE group. On either path, a permanent denial opens a popup
     * leading to app settings with request code 1050, and a plain denial shows the prompt popup.
     */
    private void requestMediaPermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)) {
                onStoragePermissionGranted();
            } else {
                shouldShowVideoRationale = fragmentRef.get().shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_VIDEO);
                shouldShowAudioRationale = fragmentRef.get().shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_AUDIO);

                PermissionUtils.permission(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO).callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @Ignored List<String> permissionsGranted) {
                        if (permissionsGranted != null && permissionsGranted.size() == 2) {
                            onStoragePermissionGranted();
                        }
                    }

                    @Override
                    public void onDenied(@NonNull @Ignored List<String> permissionsDeniedForever, @NonNull @Ignored List<String> permissionsDenied) {
                        if (permissionsDeniedForever != null && !permissionsDeniedForever.isEmpty()) {
                            new StoragePermissionPopup(fragmentRef.get().getContext(), null, () -> requestWrite()).showPopupWindow();
                            return;
                        }
                        if (permissionsDenied != null && !permissionsDenied.isEmpty()) {
                            showPermissionPrompt();
                        }
                    }
                    private void requestWrite() {
                        PermissionHelper.getInstance().startSettingsIntentFragment(fragmentRef.get(), 1050);
                    }
                }).request();
            }
        } else {
            if (PermissionUtils.isGranted("STORAGE")) {
                onStoragePermissionGranted();
            } else {
                PermissionUtils.permission("STORAGE")
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(@NonNull @Ignored List<String> permissionsGranted) {
                                onStoragePermissionGranted();
                            }

                            @Override
                            public void onDenied(@NonNull @Ignored List<String> permissionsDeniedForever, @NonNull @Ignored List<String> permissionsDenied) {

                                if (permissionsDeniedForever != null && !permissionsDeniedForever.isEmpty()) {
                                    new StoragePermissionPopup(fragmentRef.get().getContext(), null, () -> requestStorage()).showPopupWindow();
                                    return;
                                }
                                if (permissionsDenied != null && !permissionsDenied.isEmpty()) {
                                    showPermissionPrompt();
                                }
                            }

                            private void requestStorage() {
                                PermissionHelper.getInstance().startSettingsIntentFragment(fragmentRef.get(), 1050);
                            }
                        }).request();
            }
        }

    }

    /**
     * When the PermissionHelper device check passes on API 30+, all-files access comes first.
     * Otherwise setup permissions are checked, and the ringtone is prepared only if they already
     * hold.
     */
    public void onStoragePermissionGranted() {
        // Android 11+ 需要所有文件访问权限
        if (PermissionHelper.getInstance().isHuaweiAndroid28Plus() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requestAllFilesAccess();
        } else {
            if (checkSetupPermissions()) {
                prepareAndSetRingtone();
            }
        }
    }

    /**
     * Re-checks the same permissions requestMediaPermission asked for and resumes the chain when
     * they are granted. Nothing happens when they are still missing.
     */
    public void onPermissionRefresh() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)) {
                onStoragePermissionGranted();
            }
        } else {
            if (PermissionUtils.isGranted("STORAGE")) {
                onStoragePermissionGranted();
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    private void requestAllFilesAccess() {
        if (!Environment.isExternalStorageManager()) {
            new StoragePermissionPopup(fragmentRef.get().getContext(), "前往开启所有文件管理权限", () -> openAllFilesSettings()).showPopupWindow();
        } else {
            if (checkSetupPermissions()) {
                prepareAndSetRingtone();
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    private void openAllFilesSettings() {
        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
        fragmentRef.get().startActivityForResult(intent, 4000);
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    public void onAllFilesAccessResult() {
        if (!Environment.isExternalStorageManager()) {
            showPermissionPrompt();
        } else {
            if (checkSetupPermissions()) {
                prepareAndSetRingtone();
            }
        }
    }

    /**
     * Missing basic permissions shows the prompt and a throttled ad. Missing write-settings access
     * opens that request and stops. Only when both hold does it set readyToPlay and prepare.
     */
    public void onSetRingRequested() {
        Context ctx = fragmentRef.get().getContext();
        if (!PermissionHelper.getInstance().hasBasicPermissions(ctx)) {
            showPermissionPrompt();
            throttlePermissionAd();
            return;
        }
        if (!PermissionHelper.getInstance().canWriteSettings(fragmentRef.get().getContext())) {
            PermissionHelper.getInstance().requestWriteSettingsFragment(fragmentRef.get());
            return;
        }
        readyToPlay = true;
        prepareAndSetRingtone();
    }

    /**
     * Checks only write-settings access, without the basic-permission step.
     */
    public void onSetRingConfirmed() {
        if (!PermissionHelper.getInstance().canWriteSettings(fragmentRef.get().getContext())) {
            showPermissionPrompt();
            return;
        }
        readyToPlay = true;
        prepareAndSetRingtone();
    }

    /**
     * Records the paths, then starts audio extraction. Extraction sets downloadState and calls
     * trySetRingtone.
     */
    private void saveLocalRingtone() {
        if (phoneNumbers == null || phoneNumbers.size() == 0) {
            UserRingModel model = new UserRingModel();
            model.setVideoLocalPath(videoLocalPath);
            model.setAudioLocalPath(audioLocalPath);
            UnknownPhoneCache.getInstance().saveUnknownPhone(model);
        } else {
            for (String number : phoneNumbers) {
                UserRingModel model = new UserRingModel();
                model.setVideoLocalPath(videoLocalPath);
                model.setAudioLocalPath(audioLocalPath);
                model.setPhoneNumber(number);
                PhoneRecordRepository.insert(fragmentRef.get().getContext(), model);
            }
        }
        checkVideoAudioAsync(); // 异步提取音频
    }

    private void reportDialerShow(String videoId, String title, String videoTags, boolean isDefault) {
        QfqStatistics.create("dialerSetShow").params("dialer_id", videoId).params("dialer_title", title).params("dialer_desc", videoTags).params("dialer_is_default", isDefault).send();
    }

    /**
     * Opens WechatBellGuideActivity from the fragment.
     */
    private void openSetupActivity() {
        Intent intent = new Intent(fragmentRef.get().getContext(), WechatBellGuideActivity.class);
        fragmentRef.get().startActivity(intent);
    }

    private void throttlePermissionAd() {
        // Repeated calls under the same key within 2000 ms are dropped.
        QfqFunctionUtil.throttle("dialer_permissback_ad", () -> showPermissionBackAd(), 2000);
    }

    /**
     * Shows an ad only when the reward service is available and the setting is on. The type
     * "reward", "fullscreen" or "interaction" picks the loader; any other value shows nothing.
     */
    private void showPermissionBackAd() {
        if (AdSdkManager.getRewardApi().isAvailable()) {
            if (DialerWithdrawConfig.getInstance().isPermissionBackEnabled()) {
                String adType = DialerWithdrawConfig.getInstance().getPermissionBackAdType();
                if (!StringUtils.isEmpty(adType)) {
                    if (adType.equals("reward")) {
                        // 激励视频
                        AdLoaderHelper.loadVideoByCode(fragmentRef.get().getActivity(), "dialer_permissionback_reward", null);
                    } else if (adType.equals("fullscreen")) {
                        // 全屏视频
                        AdLoaderHelper.loadFullScreenVideoByCode(fragmentRef.get().getActivity(), "dialer_permissback_newinteraction", null);
                    } else if (adType.equals("interaction")) {
                        // 插播视频
                        if (ServiceLocator.getAdService() != null) {
                            ConfigBuilder builder = new ConfigBuilder(fragmentRef.get().getActivity());
                            builder.setTag("dialer_permissback_interaction");
                            ServiceLocator.getAdService().showInterstitialAd(builder, null);
                        }
                    }
                }
            }
        }
    }

    private void showPermissionDeniedTip() {
        new RingSetRewardPopup(fragmentRef.get().getContext(), true, isNotShowDetail()).showPopupWindow();
    }

    private void onVerifySetClick() {
        setRingtoneFromVideo();
    }

    /**
     * Only "reward" (type 4) and "fullscreen" (type 5) load an ad. Other values do nothing, so the
     * guide does not open either. Any ad response, success or not, opens the guide.
     */
    private void showWechatAd() {
        String adType = DialerWithdrawConfig.getInstance().getWechatAdType();
        int type = -1;
        String code = null;
        if (!StringUtils.isEmpty(adType)) {
            if (adType.equals("reward")) {
                type = 4;
                code = "dialer_wechat_reward";
            } else if (adType.equals("fullscreen")) {
                type = 5;
                code = "dialer_wechat_fullscreen";
            }
        }
        if (type != -1 && !StringUtils.isEmpty(code)) {
            AdLoaderHelper.loadVideoAd(fragmentRef.get().getActivity(), type, code, new VideoShowInfoCallback() {
                @Override
                public void onVideoShow(String bidInfo) {
                }

                @Override
                public void onResponse(boolean success, String hasVideo) {
                    openSetupActivity();
                }
            });
        }
    }

    /**
     * On failure it starts the permission activity or the write-settings request and returns
     * false. The host then resumes through its public callbacks. Success also sets readyToPlay.
     */
    private boolean checkSetupPermissions() {
        Context ctx = fragmentRef.get().getContext();
        if (!PermissionHelper.getInstance().hasBasicPermissions(ctx)) {
            CallShowPermissionActivity.startFromFragment(fragmentRef.get());
            return false;
        }
        if (!PermissionHelper.getInstance().canWriteSettings(fragmentRef.get().getContext())) {
            PermissionHelper.getInstance().requestWriteSettingsFragment(fragmentRef.get());
            return false;
        }
        readyToPlay = true;
        return true;
    }

    /**
     * Works on the last visible item as the current one and shows the progress popup. Paths are
     * built from title and id, so title "Rain" with id 42 gives files named "Rain-42". Local items
     * reuse their own file as the video path and skip the download. The audio path still comes
     * from computeMediaPaths.
     */
    public void prepareAndSetRingtone() {
        ShowBean item = items.get(layoutManager.findLastVisibleItemPosition());
        if (item != null) {
            getSetRingPopup().showWithMessage("");
            computeMediaPaths(item.getTitle() + "-" + item.getId());

            if (item.isLocalData()) {
                videoLocalPath = item.getVideo();
                saveLocalRingtone();
            } else {
                downloadVideo(item.getVideo());
            }
            reportDialerShow(item.getId() + "", item.getTitle(), "", DefaultDialerUtils.isDefaultDialer(fragmentRef.get().getContext()));
        } else {
            ToastUtils.showShort("资源不存在");
        }
    }

    /**
     * When Build.BRAND matches the compared brand, the video goes to the public Movies folder;
     * otherwise it goes to the app's external files folder. Any exception, such as
     * getExternalFilesDir returning null, sends both files to internal storage instead.
     */
    private void computeMediaPaths(String id) {
        try {
            if (Build.BRAND.equalsIgnoreCase("Huawei")) {
                videoLocalPath = String.format("%s/video/%s.mp4", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), id);
            } else {
                videoLocalPath = String.format("%s/video/%s.mp4", fragmentRef.get().getContext().getExternalFilesDir(null).getAbsolutePath(), id);
            }
            audioLocalPath = String.format("%s/Download/%s/audio/%s.aac", Environment.getExternalStorageDirectory().getAbsolutePath(), fragmentRef.get().getContext().getPackageName(), id);
        } catch (Exception e) {
            videoLocalPath = String.format("%s/video/%s.mp4", fragmentRef.get().getContext().getFilesDir().getAbsolutePath(), id);
            audioLocalPath = String.format("%s/audio/%s.aac", fragmentRef.get().getContext().getFilesDir().getAbsolutePath(), id);
        }
    }

    /**
     * On success, saving and extraction follow. For the compared brand, a media-scan broadcast is
     * also sent for the new file. On failure, "denied" maps to STATE_REQUESTING and keeps the URL,
     * and any other code maps to RESULT_FAIL. trySetRingtone runs right away in both failure
     * cases.
     */
    private void downloadVideo(String url) {
        downloadState = STATE_PENDING;
        new DownloadUpdater().downloadFile(fragmentRef.get().getContext(), url, videoLocalPath, new DownloadCallback() {
            @Override
            public void onSuccess(String path) {
                saveLocalRingtone();
                if (Build.BRAND.equalsIgnoreCase("Huawei")) {
                    // 通知媒体库扫描该文件
                    File file = new File(path);
                    fragmentRef.get().getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));
                }
            }

            @Override
            public void onFailure(String errorCode) {
                if ("denied".equals(errorCode)) {
                    downloadState = STATE_REQUESTING;
                    downloadError = url;
                } else {
                    downloadState = RESULT_FAIL;
                }
                String s = "downloadFail popSuccessTipFace code:" + errorCode;
                trySetRingtone();
            }
        });
    }

    /**
     * Extraction runs on a cached thread pool. Only a true result gives RESULT_OK; false, null,
     * cancel and failure all give RESULT_FAIL. Each outcome re-enters trySetRingtone on the UI
     * thread.
     */
    private void checkVideoAudioAsync() {
        ThreadUtils.executeByCached(new ThreadUtils.Task<Boolean>() {
            @Override
            public Boolean doInBackground() {
                return AudioExtractor.extractAudio(videoLocalPath, audioLocalPath);
            }

            @Override
            public void onSuccess(Boolean result) {
                if (result != null) {
                    if (result) {
                        downloadState = RESULT_OK;
                    } else {
                        downloadState = RESULT_FAIL;
                    }
                } else {
                    downloadState = RESULT_FAIL;
                }
                ThreadUtils.runOnUiThread(() -> trySetRingtone());
            }

            @Override
            public void onCancel() {
                downloadState = RESULT_FAIL;
                ThreadUtils.runOnUiThread(() -> trySetRingtone());
            }

            @Override
            public void onFail(Throwable t) {
                downloadState = RESULT_FAIL;
                Log.e("iws", "" + t.getMessage());
                ToastUtils.showShort("onFail->" + t.getMessage());
                ThreadUtils.runOnUiThread(() -> trySetRingtone());
            }
        });
    }

    /**
     * Proceeds only when both flags are set and downloadState is negative or STATE_REQUESTING;
     * IDLE and PENDING wait for a later call. For example, with the ad response in, permissions
     * passed and extraction returning true, the state is -1, so the ringtone is set. Flags and
     * state are cleared, so a duplicate call does nothing.
     */
    private void trySetRingtone() {
        // 广告回调与权限都就绪，且下载/提取已有结果时才继续
        if (waitingForVideo && readyToPlay) {
            if (downloadState < STATE_IDLE || downloadState == STATE_REQUESTING) {
                waitingForVideo = false;
                readyToPlay = false;
                getSetRingPopup().dismiss();
                if (downloadState == RESULT_OK) {
                    if (!PermissionHelper.getInstance().hasBasicPermissions(fragmentRef.get().getContext())
                            || !PermissionHelper.getInstance().canWriteSettings(fragmentRef.get().getContext())) {
                        showPermissionPrompt();
                    } else {
                        // The path is the video file when the PermissionHelper device check passes
                        // and the extracted audio otherwise. The last argument is true for every
                        // viewType except 1.
                        RingtoneUtils.setRingtoneWithPermission(fragmentRef.get().getContext(), pendingSet,
                                PermissionHelper.getInstance().isHuaweiAndroid28Plus() ? videoLocalPath : audioLocalPath,
                                () -> finishAfterSet(), viewType != 1);
                    }
                } else {
                    showPermissionPrompt();
                }
                downloadState = STATE_IDLE;
            }
        }
    }

    public void showPermissionPrompt() {
        new RingSetRewardPopup(fragmentRef.get().getContext(), false, isNotShowDetail()).showPopupWindow();
    }

    /**
     * Both callbacks set readyToPlay and retry, so either way the popup ends, the gate can open if
     * the other conditions already hold.
     */
    private SettingShowPopup getSetRingPopup() {
        if (setRingPopup == null) {
            setRingPopup = new SettingShowPopup(fragmentRef.get().getContext(), new VersionUtils() {
                @Override
                public void onDone() {
                    readyToPlay = true;
                    trySetRingtone();
                }

                @Override
                public void onFallback() {
                    readyToPlay = true;
                    trySetRingtone();
                }
            });
        }
        return setRingPopup;
    }

    /**
     * Shared entry for every set button. It needs a current item with a video path, an existing
     * file for local items, and an audio track. A passing click is throttled for 800 ms under its
     * own key.
     */
    public void setRingtoneFromVideo() {
        ShowBean item = items.get(layoutManager.findLastVisibleItemPosition());
        if (item != null && !StringUtils.isEmpty(item.getVideo())) {
            if (item.isLocalData() && !FileUtils.isFileExists(item.getVideo())) {
                ToastUtils.showShort("本地文件路径不存在");
                return;
            }

            if (hasAudioTrack(item.getVideo())) {
                QfqFunctionUtil.throttle("callOnSetRingBtnClicked", () -> setRingtoneForItem(item), 800); // 同一时间只能有一次，后面800ms内再有全部忽略
            } else {
                ToastUtils.showShort("该视频文件不存在音频,请检查视频源");
            }
        } else {
            ToastUtils.showShort("视频路径不存在!");
        }
    }

    private static boolean hasAudioTrack(String videoPath) {
        if (StringUtils.isEmpty(videoPath)) {
            return false;
        }
        return AudioExtractor.hasAudioTrack(videoPath);
    }

    /**
     * Refuses items marked unplayable by a player error and preloads a native feed ad. When a
     * reward service exists but is unavailable, it opens the ad gate itself and goes straight to
     * permissions. A null service falls through to the ad path, shown through the tips dialog or
     * directly.
     */
    private void setRingtoneForItem(ShowBean item) {
        if (!item.isCanPlay()) {
            ToastUtils.showShort("无法解析该视频，请检查视频格式是否正确");
            return;
        }
        AdCacheUtil.preloadNativeFeed(fragmentRef.get().getActivity(), "dialer_permission_nativefeed");
        if (AdSdkManager.getRewardApi() != null && !AdSdkManager.getRewardApi().isAvailable()) {
            waitingForVideo = true;
            pendingSet = true;
            requestMediaPermission();
            return;
        }
        if (DialerWithdrawConfig.getInstance().isPopupWindowEnabled()) {
            showAdTips(1);
        } else {
            showSetDialerDialog();
        }
    }

    private void finishAfterSet() {
        finishToRingtoneTab();
    }

    /**
     * Finishes the host activity and stores "RINGTONE" in BottomTabManager.
     */
    private void finishToRingtoneTab() {
        fragmentRef.get().getActivity().finish();
        BottomTabManager.getInstance().putValue("RINGTONE");
    }

    private void likeFromTitle(ShowDetailViewHolder vh, ShowBean item) {
        toggleLike(vh, item);
    }

    private void likeFromButton(ShowDetailViewHolder vh, ShowBean item) {
        toggleLike(vh, item);
    }

    /**
     * Does nothing without star data. Liking plays the heart and adds one; unliking cancels it,
     * rewinds to frame 0 and subtracts one. It then updates DialerCache and posts a refresh event
     * with the item id on the default EventBus.
     */
    private void toggleLike(ShowDetailViewHolder vh, ShowBean item) {
        if (item.getStar() == null) {
            return;
        }
        item.getStar().setIslike(!item.getStar().isIslike());
        if (item.getStar().isIslike()) {
            vh.heartAnimView.playAnimation();
            item.getStar().setCount(item.getStar().getCount() + 1);
        } else {
            vh.heartAnimView.cancelAnimation();
            vh.heartAnimView.setFrame(0);
            item.getStar().setCount(item.getStar().getCount() - 1);
        }
        vh.likeCountView.setText("  " + String.format("%.2f", item.getStar().getCount() / 10000.0) + "w");
        DialerCache.getInstance().toggleLike(item.getId(), item.isTmpLocalData());
        EventBus.getDefault().post(new EventMessage("REFRESH_INDEX_DATA", item.getId()));
    }

    /**
     * Stores the feed-ad listener supplied by the host.
     */
    public void setListener(FeedAdListener listener) {
        this.listener = listener;
    }
}
