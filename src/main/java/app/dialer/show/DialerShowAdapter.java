/*
 * Binds a grid of show covers for an activity. On a tap it opens NewShowDetailActivity with only
 * the tapped position and a detail type derived from the showType given at construction. Items
 * arrive through setItems, which replaces the list and redraws everything; until then the adapter
 * reports zero items. Unlike CoverListAdapter, it puts no item data into the bundle.
 */
package app.dialer.show;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import java.lang.ref.WeakReference;
import java.util.List;

import app.data.ShowBean;
import app.callshow.permission.ui.show.NewShowDetailActivity;
import callshow.floating.RoundCornerImageView;

import annotation.Ignored;

import imageloader.ImageRequestManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DialerShowAdapter extends RecyclerView.Adapter<DialerShowAdapter.LocalDialerShowViewHolder> {
    private List<ShowBean> items;
    /**
     * Held weakly so the adapter does not keep the activity alive. Both image loading and the tap
     * handler take the activity from here.
     */
    private WeakReference<Activity> activityRef;

    private int showType;
    private int rowCount = 1, columnCount = 1;

    public DialerShowAdapter(Activity activity, int showType) {
        this.activityRef = new WeakReference<>(activity);
        this.showType = showType;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setGridSize(int rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }

    public void setItems(List<ShowBean> items) {
        this.items = items;
        // Refreshes every row, since the new list may differ in any way from the old one.
        notifyDataSetChanged();
    }

    @NonNull
    @Ignored
    @Override
    public LocalDialerShowViewHolder onCreateViewHolder(@NonNull @Ignored ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_layout_verify_4_dialer_show_v1, parent, false);
        return new LocalDialerShowViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Ignored LocalDialerShowViewHolder holder, int position) {
        ShowBean item = items.get(position);
        ImageRequestManager.with(activityRef.get())
                .load(item.getDetailcover())
                .into(holder.coverView);

        // The click is set on the whole row, not only on the image.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDialer(holder));
    }

    private void openDialer(LocalDialerShowViewHolder holder) {
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", holder.getAdapterPosition());
        int type = 1;
        // Maps the constructor's showType to the value sent as DIALER_SHOW_TYPE: 1 becomes 2, 2
        // becomes 5, and any other value keeps the default of 1.
        switch (showType) {
            case 1:
                type = 2;
                break;
            case 2:
                type = 5;
                break;
        }
        bundle.putInt("DIALER_SHOW_TYPE", type);
        activityRef.get().startActivity(new Intent(activityRef.get(), NewShowDetailActivity.class).putExtra("argument_bundle", bundle));
    }

    public class LocalDialerShowViewHolder extends RecyclerView.ViewHolder {

        private RoundCornerImageView coverView;

        public LocalDialerShowViewHolder(@NonNull @Ignored View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.iv_show_bg);
        }
    }
}
