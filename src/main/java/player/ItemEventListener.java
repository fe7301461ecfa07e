package player;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Playback events of the page a ListPlayerView is showing (2004 playback began, 2006 playback
 * ended), and the release of a page the player leaves.
 */
public interface ItemEventListener {
    void onItemEvent(RecyclerView.ViewHolder holder, VideoPlayer player, int event, Bundle data);

    void onItemReleased(RecyclerView.ViewHolder holder, VideoPlayer player, Bundle data);
}
