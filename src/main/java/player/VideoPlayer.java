package player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.VideoView;

/**
 * The one video surface of a ListPlayerView; it is moved into whichever page is showing.
 */
public class VideoPlayer {
    private final VideoView videoView;
    private String url;

    public VideoPlayer(Context context) {
        videoView = new VideoView(context);
    }

    public View getView() {
        return videoView;
    }

    public void setListeners(MediaPlayer.OnPreparedListener prepared, MediaPlayer.OnCompletionListener completion) {
        videoView.setOnPreparedListener(prepared);
        videoView.setOnCompletionListener(completion);
    }

    public void play(String url) {
        this.url = url;
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }

    public void pause() {
        videoView.pause();
    }

    public void resume() {
        if (url != null && !videoView.isPlaying()) {
            videoView.start();
        }
    }

    public void release() {
        url = null;
        videoView.stopPlayback();
    }
}
