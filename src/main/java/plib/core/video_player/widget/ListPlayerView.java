package plib.core.video_player.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import player.ItemEventListener;
import player.VideoPlayer;

/**
 * Vertical pager of videos: the caller's adapter draws the pages, and one player plays the URL of
 * the page that is showing.
 */
public class ListPlayerView extends FrameLayout {

    public static final int EVENT_PLAY_BEGIN = 2004;
    public static final int EVENT_PLAY_END = 2006;

    public interface PagerListener {
        void onPageSelected(RecyclerView.ViewHolder holder, int position, int count);
    }

    private final ViewPager2 pager;
    private final VideoPlayer player;
    private ItemEventListener itemListener;
    private PagerListener pagerListener;
    private List<String> urls = new ArrayList<>();
    private RecyclerView.ViewHolder playingHolder;
    private int current = -1;
    private boolean scrollPreviousEnable = true;

    public ListPlayerView(@NonNull Context context) {
        this(context, null);
    }

    public ListPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        pager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        player = new VideoPlayer(context);
        player.setListeners(mp -> dispatch(EVENT_PLAY_BEGIN), mp -> dispatch(EVENT_PLAY_END));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                select(position, true);
            }
        });
    }

    /** When false, the user cannot page back to an earlier video. */
    public void setScrollPreviousEnable(boolean enable) {
        scrollPreviousEnable = enable;
    }

    public void setup(RecyclerView.Adapter adapter, ItemEventListener listener) {
        itemListener = listener;
        pager.setAdapter(adapter);
    }

    public void setPagerListener(PagerListener listener) {
        pagerListener = listener;
    }

    /** URL i plays on page i. */
    public void setVideoUrls(List<String> urls) {
        this.urls = new ArrayList<>(urls);
        if (pager.getAdapter() != null) {
            pager.getAdapter().notifyDataSetChanged();
        }
    }

    public void setCurrent(int index) {
        if (index == pager.getCurrentItem()) {
            pager.post(() -> select(index, true));
        } else {
            pager.setCurrentItem(index, false);
        }
    }

    public void pause() {
        player.pause();
    }

    public void resume() {
        player.resume();
    }

    public void release() {
        player.release();
        releaseHolder();
    }

    private void select(int position, boolean retry) {
        if (!scrollPreviousEnable && current >= 0 && position < current) {
            pager.setCurrentItem(current, false);
            return;
        }
        if (position == current && playingHolder != null) {
            return;
        }
        RecyclerView list = (RecyclerView) pager.getChildAt(0);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            // The page is not laid out yet; try once more after the next layout pass.
            if (retry) {
                pager.post(() -> select(position, false));
            }
            return;
        }
        releaseHolder();
        if (holder.itemView instanceof ViewGroup) {
            ((ViewGroup) holder.itemView).addView(player.getView(), 0,
                    new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        playingHolder = holder;
        current = position;
        if (pagerListener != null) {
            pagerListener.onPageSelected(holder, position, pager.getAdapter() == null ? 0 : pager.getAdapter().getItemCount());
        }
        if (position < urls.size()) {
            player.play(urls.get(position));
        }
    }

    private void releaseHolder() {
        if (player.getView().getParent() instanceof ViewGroup) {
            ((ViewGroup) player.getView().getParent()).removeView(player.getView());
        }
        if (playingHolder != null && itemListener != null) {
            itemListener.onItemReleased(playingHolder, player, new Bundle());
        }
        playingHolder = null;
    }

    private void dispatch(int event) {
        if (itemListener != null && playingHolder != null) {
            itemListener.onItemEvent(playingHolder, player, event, new Bundle());
        }
    }
}
