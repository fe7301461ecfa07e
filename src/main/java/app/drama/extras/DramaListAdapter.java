/*
 * Renders a list of drama entries as grid cells, choosing between two layouts by title. Entries
 * whose title starts with "ks_drama_" get the entry layout and open AdTipsActivity with the id
 * parsed from the rest of the title; all others show cover, title and episode count and open
 * DramaDetailActivity. The adapter keeps its own list: setDramas replaces its contents and
 * addDramas appends, and both trigger a full rebind.
 */
package app.drama.extras;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPDrama;
import com.drama.funwatch.R;

import java.util.ArrayList;
import java.util.List;

import app.drama.detail2.DramaDetailActivity;

import annotation.Ignored;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaListAdapter extends RecyclerView.Adapter<DramaListAdapter.DramaViewHolder> {

    /**
     * Null until setDramas or addDramas is first called; getItemCount then reports 0, so the other
     * callbacks are not reached.
     */
    private List<DPDrama> dramas;

    @NonNull
    @Ignored
    @Override
    public DramaViewHolder onCreateViewHolder(@NonNull @Ignored ViewGroup parent, int viewType) {
        // Type 1 is the placeholder entry chosen by getItemViewType.
        if (viewType == 1) {
            return new DramaViewHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.fragment_drama_api_home_2_ks_drama_entry, parent, false)
            );
        } else {
            return new DramaViewHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.fragment_drama_api_home_2_drama_set_item, parent, false)
            );
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @Ignored DramaViewHolder holder, int position) {
        // Returns without binding when the position lies beyond the current list.
        if (dramas.size() <= position) {
            return;
        }
        int viewType = holder.getItemViewType();
        if (viewType == 1) {
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDramaAt(holder, position));
        } else {
            DPDrama drama = dramas.get(position);
            // The last argument is a 4dp corner radius converted to pixels for this device.
            QfqImageUtil.load(
                    holder.coverView,
                    drama.coverImage,
                    0,
                    0,
                    QfqDensityUtil.dip2px(holder.itemView.getContext(), 4.0F)
            );
            holder.titleView.setText(drama.title);
            // Shows the total episode count followed by a fixed suffix.
            holder.infoView.setText(String.format("%d全集", drama.total));
            QfqFunctionUtil.setClickEvent(
                    holder.itemView, () -> DramaDetailActivity.start(String.valueOf(drama.id))
            );
        }
    }

    @Override
    public int getItemViewType(int position) {
        String title = dramas.get(position).title;
        // A title such as "ks_drama_123" gives type 1; a null, empty or unprefixed title gives
        // type 0.
        return !TextUtils.isEmpty(title) && title.startsWith("ks_drama_") ? 1 : 0;
    }

    private void openDramaAt(DramaViewHolder holder, int position) {
        // Strips the prefix to recover the id, so "ks_drama_123" becomes 123 for AdTipsActivity.
        String id = dramas.get(position).title.replace("ks_drama_", "");
        AdTipsActivity.start(holder.itemView.getContext(), Long.valueOf(id));
    }

    @Override
    public int getItemCount() {
        return dramas == null ? 0 : dramas.size();
    }

    public void setDramas(List<? extends DPDrama> newDramas) {
        if (dramas == null) {
            dramas = new ArrayList<>();
        }
        dramas.clear();
        // Elements are copied into the adapter's own list, so later changes to the passed list do
        // not reach it.
        dramas.addAll(newDramas);
        notifyDataSetChanged();
    }

    public void addDramas(List<DPDrama> dramas) {
        if (this.dramas == null) {
            this.dramas = new ArrayList<>();
        }
        this.dramas.addAll(dramas);
        // A full rebind rather than a range insert, so every visible cell is rebound after an
        // append.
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
