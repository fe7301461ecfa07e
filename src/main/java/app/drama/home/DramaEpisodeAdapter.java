/*
 * Binds ShowItem records to a RecyclerView using two row layouts. Ordinary items become cards with
 * cover, title and episode count that open the detail screen. Items whose title starts with
 * "ks_drama_" become an entry row that opens AdTipsActivity with the number after that prefix. The
 * list is filled through appendEpisodes or replaceEpisodes, and both redraw the whole adapter.
 */
package app.drama.home;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drama.funwatch.R;

import java.util.ArrayList;
import java.util.List;

import app.drama.detail2.DramaDetailCdpActivity;
import app.drama.extras.AdTipsActivity;

import app.model4.ShowItem;

import annotation.Ignored;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * drama episode adapter
 */
public class DramaEpisodeAdapter extends RecyclerView.Adapter<DramaEpisodeAdapter.DramaViewHolder> {
    /**
     * Created lazily by appendEpisodes or replaceEpisodes; it is null until then, and getItemCount
     * reports that as zero rows.
     */
    private List<ShowItem> episodes;

    @Override
    public int getItemCount() {
        return episodes == null ? 0 : episodes.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on the title text: a prefixed title gives type 1 (entry layout),
        // and anything else, including a null or empty title, gives type 0.
        String title = episodes.get(position).title;
        if (!TextUtils.isEmpty(title) && title.startsWith("ks_drama_")) {
            // 快手短剧 params
            return 1;
        }
        return 0;
    }

    @Override
    public @NonNull @Ignored DramaViewHolder onCreateViewHolder(@NonNull @Ignored ViewGroup parent, int viewType) {
        if (viewType == 1) {
            DramaViewHolder holder = new DramaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_drama_api_home_2_ks_drama_entry, parent, false));
            return holder;
        }
        DramaViewHolder holder = new DramaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_drama_api_home_2_drama_set_item, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull @Ignored DramaViewHolder holder, int position) {
        if (episodes.size() <= position) return;

        // Entry rows get only a click handler; nothing is bound into the cover, title or info
        // views for them.
        if (holder.getItemViewType() == 1) {
            // 快手短剧 params
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> openKsDrama(holder, position));
        } else {
            ShowItem drama = episodes.get(position);
            QfqImageUtil.load(holder.coverView, drama.coverImgUrl, 0, 0, QfqDensityUtil.dip2px(holder.itemView.getContext(), 4.0f));
            holder.titleView.setText(drama.title);
            // Appends the 全集 suffix to the total, so 80 episodes shows as "80全集".
            holder.infoView.setText(String.format("%d全集", drama.totalOfEpisodes));
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                DramaDetailCdpActivity.launch(drama.showId);
            });
        }

    }

    private void openKsDrama(DramaEpisodeAdapter.DramaViewHolder holder, int p) {
        // Strips the prefix and parses the rest with Long.valueOf, so "ks_drama_123" opens the
        // tips screen with 123; a non-numeric remainder makes Long.valueOf throw
        // NumberFormatException.
        AdTipsActivity.start(holder.itemView.getContext(), Long.valueOf(episodes.get(p).title.replace("ks_drama_", "")));

    }

    public void appendEpisodes(List<ShowItem> data) {
        if (episodes == null) {
            episodes = new ArrayList<>();
        }
        episodes.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Keeps the same list instance, clearing it before adding, so afterwards the adapter shows
     * exactly the given items.
     */
    public void replaceEpisodes(List<ShowItem> data) {
        if (episodes == null) {
            episodes = new ArrayList<>();
        }
        episodes.clear();
        episodes.addAll(data);
        notifyDataSetChanged();
    }

    public class DramaViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView infoView;
        private ImageView coverView;

        public DramaViewHolder(@NonNull @Ignored View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_drama_title);
            infoView = itemView.findViewById(R.id.tv_drama_info);
            coverView = itemView.findViewById(R.id.iv_drama_cover);
        }
    }

}
