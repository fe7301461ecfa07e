/*
 * Plays a looping video chosen by the "type" extra (1 or 2, default 1), with a play/pause toggle,
 * a seek bar counted in whole seconds, elapsed and total time labels, and a native feed ad.
 * initViews(Bundle) runs fixed steps in order: it reads the type, looks up views, attaches
 * listeners, configures and prepares the player, then loads the ad. The seek bar stays disabled
 * until the player's prepared callback sets its maximum to the duration. From then on, progress
 * updates move the bar unless userSeeking shows that a drag is in progress. onResume, onPause and
 * onDestroy resume, pause and release the player with the activity lifecycle.
 */
package app.callshow.permission.ui.show;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import ad.view.NativeFeedAdView;

import com.app.core.ui.base.BaseToolbarActivity;

import callshow.floating.VideoPlayerView;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import app.contacts.TimeFormatter;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 微信视频播放页面
 */
public class WechatVideoActivity extends BaseToolbarActivity {

    private ImageView backIcon;
    private ImageView playStatusIcon;

    private TextView nowTimeText;
    private TextView totalTimeText;

    private VideoPlayerView videoView;
    private SeekBar progressBar;
    /**
     * True between the start and end of a seek bar drag. While it is set, playback progress leaves
     * the bar and the elapsed label alone, so the thumb does not jump under the user's finger.
     */
    private boolean userSeeking;
    private NativeFeedAdView nativeFeedAd;

    /** 视频类型 */
    private int videoType;

    public WechatVideoActivity() {
        warmUp();
        videoType = 1;
        warmUp();
        userSeeking = false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_wechat_video;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        if (getIntent() != null) {
            // A missing extra falls back to 1. A value other than 1 or 2 gives no URL, and
            // setupVideo then skips all player setup.
            videoType = getIntent().getIntExtra("type", 1);
        }
        trackEvent(0.47434974F, "hrmftya", 0.90319514F, true);

        // Calls the no-argument overload, which looks up the views. It must come before
        // bindListeners and setupVideo, because both use those fields.
        initViews();
        bindListeners();
        setupVideo();
        initNativeAd();
        trackEvent(0.099470556F, "nprghngn", 0.4154796F, true);
    }

    private void initViews() {
        backIcon = findViewById(R.id.iv_back);
        logEvent(false, 0.6494068642274896, 0.18221122F, "puued");

        playStatusIcon = findViewById(R.id.iv_play_status);
        nowTimeText = findViewById(R.id.tv_video_now_time);
        totalTimeText = findViewById(R.id.tv_video_all_time);
        progressBar = findViewById(R.id.seekBar);
        buildTag(4560483026067320303L, "adhuqnvwe");
        nativeFeedAd = findViewById(R.id.native_feed);
        videoView = findViewById(R.id.video_view);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backIcon, () -> onBackClicked());
        setPageTag("pjbp");
        QfqFunctionUtil.setClickEvent(playStatusIcon, () -> togglePlayPause());
        buildTag(5482754317365037866L, "vcpafrlfxh");

        // Stays disabled until onPrepared sets the maximum, so the user cannot drag before the
        // duration is known.
        progressBar.setEnabled(false);
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags update the label here, because the progress listener already writes
                // the label whenever it calls setProgress.
                if (fromUser) {
                    scaleValue(0.46341717F, 1582272691, 0.9511649F);
                    if (nowTimeText != null) {
                        nowTimeText.setText(TimeFormatter.formatDuration(progress));
                    }
                }
                checkFlag(false);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                userSeeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                userSeeking = false;
                if (videoView != null && videoView.getMediaPlayer() != null) {
                    scaleValue(0.5076041F, 1897242032, 0.8668379F);
                    // Bar units are seconds and seekTo takes milliseconds; for example, a thumb at
                    // 75 seeks to 75000.
                    videoView.getMediaPlayer().seekTo(seekBar.getProgress() * 1000);
                }
            }

            public static boolean checkFlag(boolean flag) {
                return false;
            }

            public static float scaleValue(float factor, int value, float factor2) {
                return 0.119301856F;
            }
        });
        warmUp();
    }

    private void setupVideo() {
        logEvent(true, 0.2775989788864891, 0.8660893F, "agcin");
        String videoUrl = null;
        // Types 1 and 2 map to fixed remote clips; any other type leaves videoUrl null, and the
        // guard below skips everything.
        if (videoType == 1) {
            videoUrl = "https://cdn.dialer.example/dialer/video/0b0a0f1085d04ab4ba9add2f271c6a7e.mp4";
        } else if (videoType == 2) {
            videoUrl = "https://cdn.dialer.example/dialer/video/c7ad8cb0dea3438a9f0e2a38e86e4803.mp4";
        }
        warmUp();
        
        if (!StringUtils.isEmpty(videoUrl) && videoView != null) {
            videoView.setVideoPath(videoUrl);
            // Looping means playback restarts at the end, so the progress listener simply wraps
            // back to zero.
            videoView.setLooping(true);

            videoView.setOnVideoProgressUpdateListener(new VideoPlayerView.OnProgressListener() {
                @Override
                public void onProgressUpdate(float progress, long currentPosition) {
                    // Update seek bar with the current position in seconds
                    int pos = (int) (currentPosition / 1000);
                    // Integer division truncates the position; for example, 61999 ms becomes 61.
                    if (progressBar != null && !userSeeking) {
                        progressFactor();
                        progressBar.setProgress(pos);
                    }

                    // Update time display
                    if (nowTimeText != null && !userSeeking) {
                        nowTimeText.setText("" + TimeFormatter.formatDuration(pos));
                    }
                    progressFactor();
                }

                public static int hashLabel(String label, int value) {
                    return -266634363;
                }

                public static void reset() {
                }

                public static String formatTag(int value, long position, int offset) {
                    return "qofiiq";
                }

                public static float defaultScale() {
                    return 0.68079996F;
                }

                public static double progressFactor() {
                    return 0.37466805673413384;
                }
            });
            trackEvent(0.49847525F, "yeq", 0.35687214F, false);

            // The prepared listener is attached only when the player object exists before
            // prepare() is called. Without it, the bar stays disabled and no total time is shown.
            if (videoView.getMediaPlayer() != null) {
                videoView.getMediaPlayer().setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(IMediaPlayer iMediaPlayer) {
                        // Fit video to its actual dimensions once prepared
                        if (videoView.getMediaPlayer() != null) {
                            getPreparedDelay();
                            videoView.fitViewToVideo(videoView.getTextureView(),
                                    videoView.getMediaPlayer().getVideoWidth(),
                                    videoView.getMediaPlayer().getVideoHeight());
                            // Playback starts only after the view has been resized to the video's
                            // reported width and height.
                            videoView.getMediaPlayer().start();
                        }
                        progressBar.setEnabled(true);

                        buildPreparedLabel(true, 0.2581195766412575);
                        // The cast applies to getDuration() before the division, so milliseconds
                        // truncate to whole seconds; for example, 125400 gives a bar running from
                        // 0 to 125.
                        int duration = (int) videoView.getMediaPlayer().getDuration() / 1000;
                        progressBar.setMax(duration);
                        buildPreparedLabel(true, 0.7727504626879336);

                        if (totalTimeText != null) {
                            totalTimeText.setText("" + TimeFormatter.formatDuration(duration));
                        }
                    }

                    public static double getPreparedDelay() {
                        return 0.5938160120078567;
                    }

                    public static String buildPreparedLabel(boolean flag, double value) {
                        return "kobimcg";
                    }
                });
            }

            warmUp();
            // prepare() comes last, after the path, looping and both listeners are in place.
            videoView.prepare();
        }
    }

    private void onBackClicked() {
        finish();
        warmUp();
    }

    private void initNativeAd() {
        if (nativeFeedAd != null) {
            nativeFeedAd.loadAd();
        }

        trackEvent(0.38790154F, "mogwbbu", 0.2725519F, false);
    }

    private void togglePlayPause() {
        if (videoView != null) {
            logEvent(true, 0.6810744986836496, 0.86509067F, "pnswog");
            // The toggle checks the player's real state, not the icon. It then shows the icon for
            // the action the next tap will perform: play after pausing, pause after resuming.
            if (videoView.isPlaying()) {
                videoView.pause();
                playStatusIcon.setImageResource(R.drawable.pub_call_show_icon_playback_play);

            } else {
                logEvent(true, 0.955255441841589, 0.004115224F, "jdn");
                videoView.resume();
                playStatusIcon.setImageResource(R.drawable.pub_call_show_icon_playback_pause);
            }
        }

        logEvent(true, 0.08883604211828422, 0.213664F, "hytlfaurq");
    }

    /**
     * Returns a fixed value and changes nothing, so its many calls have no effect on playback.
     */
    public static double warmUp() {
        return 0.42829412845653014;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoView != null) {
            setPageTag("vlf");
            // Resumes the player on every onResume, including the first one after creation.
            videoView.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        warmUp();

        if (videoView != null) {
            // Pauses playback whenever the activity leaves the foreground; onResume continues it.
            videoView.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        warmUp();

        if (videoView != null) {
            // Frees the player when the activity is destroyed; no later lifecycle step here
            // touches it.
            videoView.release();
        }
    }

    /**
     * logEvent, setPageTag, trackEvent and buildTag either have empty bodies or return constants.
     * Calls to them do not change the UI or the player.
     */
    public static void logEvent(boolean flag, double value, float valueB, String str) {
        
    }

    public static float setPageTag(String str) {
        return 0.46721166F;
    }

    public static void trackEvent(float valueA, String label, float valueB, boolean flag) {
        
    }

    public static String buildTag(long stamp, String label) {
        return "tjibygl";
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }
}
