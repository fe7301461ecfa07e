/*
 * Binds watch-history records to grid cells showing cover, title, progress and episode total, and
 * opens the player when a cell is tapped. setItems copies a new list into the adapter's own list
 * and refreshes the whole view. The record fields are read in the same roles
 * DramaDetailActivity.initPlayer writes them: sender name as the title, status as the episode
 * total, title as the id passed to the player.
 */
package drama.history2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drama.funwatch.R;

import java.util.ArrayList;
import java.util.List;

import app.ellatia.EllatiaRepository;

import app.model2.RedPacketInfo;

import annotation.Ignored;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaHistoryAdapter extends RecyclerView.Adapter<DramaHistoryAdapter.DramaHistoryHolder> {

    /**
     * Stays null until the first setItems call; getItemCount treats null as an empty list.
     */
    private List<RedPacketInfo> items;
    @LayoutRes
    private int layoutRes = R.layout.activity_drama_history_2_item;

    public DramaHistoryAdapter() {

    }

    public DramaHistoryAdapter(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @Ignored DramaHistoryHolder holder, int position) {
        // Skips the binding when the position is past the end of the list.
        if (items.size() <= position) {
            return;
        }
        RedPacketInfo historyInfo = items.get(position);
        QfqImageUtil.load(holder.coverView, historyInfo.getImageUrl());
        // The stored count is a 0-based episode, so a count of 4 shows "观看到第5集" ("watched up to
        // episode 5").
        holder.descView.setText(String.format("观看到第%d集", historyInfo.getCount() + 1));
        holder.titleView.setText(historyInfo.getSenderName());
        holder.infoView.setText(String.format("%d全集", historyInfo.getStatus()));
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            // The player is opened with the record's flag and title; the detail screen stores the
            // drama id in the title.
            EllatiaRepository.getInstance().launchPlayer(historyInfo.getFlag(), historyInfo.getTitle());
        });
    }

    @NonNull
    @Ignored
    @Override
    public DramaHistoryHolder onCreateViewHolder(@NonNull @Ignored ViewGroup parent, int viewType) {
        return new DramaHistoryHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    /**
     * The adapter keeps its own list and copies the entries in, so a null or empty argument simply
     * clears it. The whole grid is redrawn after each call.
     */
    public void setItems(List<RedPacketInfo> list) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        if (list != null && !list.isEmpty()) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public class DramaHistoryHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private TextView infoView;
        private TextView descView;
        private ImageView coverView;

        public DramaHistoryHolder(@NonNull @Ignored View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_drama_title);
            infoView = itemView.findViewById(R.id.tv_drama_info);
            descView = itemView.findViewById(R.id.tv_drama_desc);
            coverView = itemView.findViewById(R.id.iv_drama_cover);
        }
    }
}
