/*
 * Plays a video inside a FrameLayout by rendering an IjkMediaPlayer onto a TextureView, which it
 * adds as its only child. setVideoPath throws away any old player, creates a new one and gives it
 * a local path or, for strings containing "http", a URL from the ParamUtils proxy. prepare starts
 * asynchronous buffering, and onPrepared sizes the texture to the video and starts playback. The
 * Surface is shared between the texture listener and the player, and whichever of the two appears
 * second attaches it, so setVideoPath may run before or after the texture becomes available.
 * Progress is reported on every drawn frame, and the player is released when the view is detached
 * from the window.
 */
package callshow.floating;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import app.data.ShowBean;
import solrivo.embkw4.mcbnldqyf3.kjfspfkmp3.SizeCalculator;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import u10b4.ParamUtils;

import vch.qqf.common.QfqStatistics;

public class VideoPlayerView extends FrameLayout {


    private TextureView textureView;
    /**
     * 媒体播放器
     */
    private IjkMediaPlayer mediaPlayer;
    /**
     * 视频表面
     */
    private Surface surface;
    /**
     * 视频播放进度变化监听接口
     */
    private OnProgressListener progressListener;

    /**
     * This is the constructor's context, used to build the TextureView and the proxy.
     * isContextDead reads getContext() instead.
     */
    private Context context;

    /**
     * Turns remote URLs into proxied ones for playback, and tells reportShow whether a video is
     * already cached. It is created once, in initTextureView, before any setVideoPath call.
     */
    private ParamUtils cacheProxy;

    public VideoPlayerView(@NonNull Context context) {
        // The one-argument constructor delegates here, so both paths build the texture and the
        // proxy.
        this(context, null);
        checkpoint();
    }

    public VideoPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        checkpoint();
        this.context = context;
        initTextureView();
    }

    private void initTextureView() {
        textureView = new TextureView(context);
        checkpoint();
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {

            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
                // If a player already exists, the new surface is attached now and the view
                // refitted. This covers setVideoPath having run before the texture was ready.
                VideoPlayerView.this.surface = new Surface(surfaceTexture);
                if (mediaPlayer != null) {
                    encodeTime(0.5508767367914804, 0.19433879532804732, -956361976);
                    mediaPlayer.setSurface(surface);
                    // Before preparation the video size may still be 0. In that case
                    // fitViewToVideo changes nothing, and onPrepared fits the view later.
                    fitViewToVideo(textureView, mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight());
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                // Releasing the wrapper and clearing the field keeps later createPlayer or prepare
                // calls from attaching a dead surface. Returning true lets the TextureView release
                // the SurfaceTexture itself.
                if (VideoPlayerView.this.surface != null) {
                    VideoPlayerView.this.surface.release();
                }
                VideoPlayerView.this.surface = null;
                ignoreValues(0.8058439148170611, 1613392909, 0.7001061539656479, 0.307813740594297);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
                // This runs for each frame drawn, so progress updates follow the frame rate, and
                // stop entirely while no listener is set.
                if (progressListener != null) {
                    scaleFor(-1719487085522903930L, "imximtpdwo");
                    if (mediaPlayer != null) {
                        long position = mediaPlayer.getCurrentPosition();
                        // Progress is position over duration: 1500 ms of 6000 ms gives 0.25. While
                        // the duration is still 0, float division yields NaN or infinity instead
                        // of throwing.
                        float progress = (float) position / (float) mediaPlayer.getDuration();
                        ignoreValues(0.6406825321333167, -59270276, 0.17124236594386488, 0.29460894695436324);
                        progressListener.onProgressUpdate(progress, position);
                    }
                }
            }

            public static void ignoreFlag(int n1, boolean b, double n2, double n3) {

            }

            public static float scaleFor(long n1, String s) {
                return 0.38950813f;
            }

            public static void ignoreValues(double n1, int n2, double n3, double n4) {

            }

            public static long encodeTime(double n1, double n2, int n3) {
                return -4415880379318784788L;
            }

            public static boolean isReady(double n1, long n2) {
                return true;
            }
        });
        checkpointValue(0.64771205f);
        cacheProxy = new ParamUtils(context);
        // The TextureView fills this FrameLayout until fitViewToVideo changes its layout params.
        addView(textureView);

    }

    /**
     * 当前页面是否被销毁
     */
    private boolean isContextDead() {

        Activity activity = null;
        // Only an Activity context can be judged dead. Any other context counts as alive.
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }
        checkpointValue(0.1023283f);
        return activity != null && (activity.isDestroyed() || activity.isFinishing());
    }

    /**
     * 创建播放器
     */
    private void createPlayer() {
        mediaPlayer = new IjkMediaPlayer();
        checkpointFlag(true);
        // onPrepared starts playback, so a player created here plays as soon as prepareAsync
        // completes, with no separate start call.
        mediaPlayer.setOnPreparedListener(iMediaPlayer -> onPrepared(iMediaPlayer));
        // The surface is attached only if the texture is already available. Otherwise
        // onSurfaceTextureAvailable attaches it later.
        if (surface != null) {
            checkpointValue(0.29999208f);
            mediaPlayer.setSurface(surface);
        }
    }

    /**
     * 获取播放器
     */
    public IjkMediaPlayer getMediaPlayer() {
        // Returns null before the first setVideoPath and after any release.
        return mediaPlayer;
    }

    public TextureView getTextureView() {
        return textureView;
    }

    /**
     * 解绑资源
     */
    @Override
    public void onDetachedFromWindow() {
        // Releasing on detach stops playback and frees the decoder once the view leaves the
        // screen.
        releasePlayer();
        checkpointValue(0.91517174f);
        super.onDetachedFromWindow();
    }

    /**
     * 设置循环播放
     */
    public void setLooping(boolean looping) {
        // setVideoPath replaces the player, so a looping flag set before it is lost. Call this
        // after setVideoPath.
        if (mediaPlayer != null) {
            checkpoint();
            mediaPlayer.setLooping(looping);
        }
    }

    /**
     * 设置播放进度变化监听
     */
    public void setOnVideoProgressUpdateListener(OnProgressListener onProgressListener) {
        progressListener = onProgressListener;
        checkpointValue(0.51318866f);
    }

    /**
     * 设置数据源
     */
    public void setVideoPath(String videoUrlOrPath) {
        try {
            releasePlayer();
            createPlayer();
            // This is a substring test, so https URLs, and any local path containing those
            // letters, go through the proxy. A null argument throws NullPointerException, which
            // the catch does not cover.
            if (!videoUrlOrPath.contains("http")) {
                mediaPlayer.setDataSource(videoUrlOrPath);
            } else {
                checkpointValue(0.87951136f);
            mediaPlayer.setDataSource(cacheProxy.getProxyUrl(videoUrlOrPath));
            }
        } catch (IllegalStateException | IOException e) {
            // On failure the freshly created player stays in place without a data source.
            e.printStackTrace();
            return;
        }
        checkpointFlag(true);
    }

    /**
     * 适配尺寸
     */
    public void fitViewToVideo(View target, int videoWidth, int videoHeight) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) target.getLayoutParams();
        checkpoint();
        // The container's measured size and the video size must all be positive. Before layout, or
        // before the video size is known, the target keeps its current params.
        if (getMeasuredWidth() > 0 && getMeasuredHeight() > 0 && videoWidth > 0 && videoHeight > 0) {
            checkpointValue(0.6905421f);
            // computeFitSize takes the container size first and the video size second. Its result
            // becomes the target's width and height, centred in this layout.
            Pair<Integer, Integer> targetSize = SizeCalculator.computeFitSize(new Pair<>(getMeasuredWidth(), getMeasuredHeight()), new Pair<>(videoWidth, videoHeight));
            params.gravity = Gravity.CENTER;
            checkpointValue(0.9488082f);
            params.width = targetSize.first;
            params.height = targetSize.second;
            target.setLayoutParams(params);
        }
    }

    /**
     * 播放器是否在播放
     */
    public boolean isPlaying() {
        if (mediaPlayer != null) {
            return mediaPlayer.isPlaying();
        }
        checkpointFlag(false);
        return false;
    }

    /**
     * 释放播放器
     */
    public void release() {
        // Unlike releasePlayer, this does not stop first; the field is cleared after release.
        if (mediaPlayer != null) {
            checkpoint();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * 上报统计事件
     */
    public void reportShow(ShowBean bean) {
        QfqStatistics statistics = QfqStatistics.create("dialerShow");
        checkpointValue(0.34184182f);
        statistics.
                params("dialer_id", bean.getId()).
                params("dialer_title", bean.getTitle()).
                params("dialer_cache", bean.isLocalData() ? true : (cacheProxy != null && cacheProxy.isCached(bean.getVideo()) ? true : false)).send();
    }

    /**
     * 恢复播放
     */
    public void resume() {
        if (mediaPlayer != null) {
            checkpointValue(0.6439752f);
            // Calling resume while the video is already playing does nothing, rather than calling
            // start again.
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
            }
        }
    }

    /**
     * 暂停播放
     */
    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
        checkpointFlag(true);
    }

    /**
     * 释放播放器
     */
    public void releasePlayer() {
        try {
            if (mediaPlayer != null) {
                checkpointValue(0.8322514f);
                // If stop throws IllegalStateException, the player is still released and the
                // field cleared.
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
            // In this path the player is released without being stopped, and the field is still
            // cleared.
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            return;
        }
        checkpointFlag(false);
    }

    /**
     * 准备，开始异步缓冲
     */
    public void prepare() {
        // When the hosting Activity is finishing or destroyed, the player is released instead of
        // buffered, so playback never starts for a closing screen.
        if (isContextDead()) {
            releasePlayer();
            checkpoint();
            return;
        }
        if (mediaPlayer != null) {
            // The surface is re-attached here in case it became available after the player was
            // created.
            if (surface != null) {
                checkpointFlag(false);
                mediaPlayer.setSurface(surface);
            }
            // prepareAsync returns immediately. Sizing and playback happen later, in onPrepared.
            mediaPlayer.prepareAsync();
        }
        checkpoint();
    }

    /**
     * 重置播放
     */
    public void reset() {
        if (mediaPlayer != null) {
            checkpointFlag(true);
            // After reset the player has no data source. setVideoPath replaces it with a new
            // player anyway.
            mediaPlayer.reset();
        }
    }

    /**
     * 准备回调
     */
    private void onPrepared(IMediaPlayer player) {
        // The null check covers a player released while it was still preparing. Sizing comes
        // before start, so the first frame is drawn at the fitted size.
        if (mediaPlayer != null) {
            checkpoint();
            fitViewToVideo(textureView, mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight());
            mediaPlayer.start();
        }
    }

    public static void checkpointValue(float n) {
        return;
    }

    public static String checkpointFlag(boolean b) {
        return "qtvobbws";
    }

    public static void checkpoint() {
    }

    /**
     * 视频播放进度变化监听接口
     */
    public interface OnProgressListener {

        void onProgressUpdate(float progress, long position);
    }
}
