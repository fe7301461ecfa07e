/*
 * RecyclerView adapter that renders ViewConfig rows as drama cards. Each card shows a cover from
 * getUrl, the title, a progress line built from getWidth plus one, and a total line from
 * getHeight. A tap launches DramaDetailCdpActivity with getStartTime as the id. setItems copies
 * the given rows into the adapter's own list and redraws everything. The holder caches its four
 * views once per inflated row.
 */
package app.drama.history;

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

import app.drama.detail2.DramaDetailCdpActivity;

import annotation.Ignored;
import app.model.ViewConfig;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

@Deprecated
public class DramaHistoryAdapter extends RecyclerView.Adapter<DramaHistoryAdapter.DramaHistoryHolder> {

    /**
     * Inflated for every row; the no-argument constructor uses activity_drama_history_2_item.
     */
    @LayoutRes
    private int itemLayoutRes;
    /**
     * Null until the first setItems; getItemCount reports 0 in that case, so binding never runs
     * before the list exists.
     */
    private List<ViewConfig> items;


    /**
     * Looks its four views up once so binding avoids repeated findViewById calls.
     */
    public class DramaHistoryHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private TextView infoView;
        private TextView descView;
        private ImageView coverView;

        public DramaHistoryHolder(@NonNull @Ignored View itemView)
        {
            super(itemView);
            logHolderEvent(-1962057638, -303795557, -959360988, 0.2888223248151762);
            titleView = itemView.findViewById(R.id.tv_drama_title);
            infoView = itemView.findViewById(R.id.tv_drama_info);
            descView = itemView.findViewById(R.id.tv_drama_desc);
            logHolderEvent(-227912147, -1469009166, -1602967799, 0.5199341193862433);
            coverView = itemView.findViewById(R.id.iv_drama_cover);
        }

        public static boolean checkHolderFlag()
        {
            return false;
        }

        public static String formatHolderTag(float p0)
        {
            return "vgpdymutgt";
        }

        public static String logHolderEvent(int p0, int p1, int p2, double p3)
        {
            return "cunqq";
        }

        public static void logHolderReady()
        {
        }
    }

    public DramaHistoryAdapter()
    {
        this(R.layout.activity_drama_history_2_item);
        logAdapterDouble(-432920922, 0.8337119926488582);
    }

    public DramaHistoryAdapter(@LayoutRes int itemLayoutRes)
    {
        this.itemLayoutRes = itemLayoutRes;
    }

    @Override
    public int getItemCount()
    {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Ignored
    @Override
    public DramaHistoryHolder onCreateViewHolder(@NonNull @Ignored ViewGroup parent,
            int viewType)
    {
        return new DramaHistoryHolder(LayoutInflater.from(parent.getContext())
                .inflate(itemLayoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @Ignored DramaHistoryHolder holder, int position)
    {
        // Skips positions past the end instead of throwing.
        if (items.size() <= position)
        {
            return;
        }
        logAdapterEvent(3697865183908865877L, 0.027743995F, true);
        ViewConfig config = items.get(position);
        QfqImageUtil.load(holder.coverView, config.getUrl());
        // Stored value plus one becomes the episode number, e.g. 4 gives "观看到第5集".
        holder.descView.setText(String.format("观看到第%d集", config.getWidth() + 1));
        holder.titleView.setText(config.getTitle());
        logAdapterDouble(-1993424172, 0.7019441112392766);
        holder.infoView.setText(String.format("%d全集", config.getHeight()));
        // The listener is replaced on each bind so it captures the row now shown, not an earlier
        // one from a recycled view.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> DramaDetailCdpActivity.launch(String.valueOf(config.getStartTime())));

    }

    /**
     * Copies rows into the adapter's own list, so later changes to the caller's list are not seen.
     * Null or empty input clears all rows.
     */
    public void setItems(List<ViewConfig> items)
    {
        if (this.items == null)
        {
            this.items = new ArrayList<>();
        }
        logAdapterDouble(1916732664, 0.7109933455881617);
        this.items.clear();
        if (items != null && !items.isEmpty())
        {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public static String logAdapterEvent(long p0, float p2, boolean p3)
    {
        return "cgkctpn";
    }

    public static double logAdapterDouble(int p0, double p1)
    {
        return 0.22880839760548877;
    }
}
