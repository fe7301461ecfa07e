/*
 * Shows ShowBean covers in a list and opens a detail screen when one is tapped. replaceItems and
 * appendItems change the adapter's own list and send the matching change notifications. A tap puts
 * the whole list into WeakCache and passes the tapped position, label id, page number and show
 * type in a bundle. setLabelAndPage changes the label id and page number that later taps send.
 */
package app.dialer.ui.verify;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.data.ShowBean;
import app.callshow.permission.ui.show.NewShowDetailActivity;

import app.contacts.WeakCache;

import imageloader.ImageRequestManager;

import annotation.Ignored;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 来电秀 verify 列表的 recycler view adapter
 */
public class VerifyItemAdapter extends RecyclerView.Adapter<VerifyItemAdapter.VerifyItemViewHolder> {

    /**
     * The label id and page number are only carried into the detail screen's bundle; they do not
     * affect what is shown here.
     */
    private int labelId;
    private int pageNumber;
    /**
     * Kept strongly and used to start the detail activity.
     */
    private Context context;
    private List<ShowBean> items;
    private int showType;

    public VerifyItemAdapter(Context context, int labelId, int pageNumber, int showType) {
        // The adapter owns this list and copies callers' items into it, so it is never null.
        items = new ArrayList<>();
        this.labelId = labelId;
        this.pageNumber = pageNumber;
        this.context = context;
        this.showType = showType;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    @Ignored
    public VerifyItemViewHolder onCreateViewHolder(@NonNull @Ignored ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_verify, parent, false);
        return new VerifyItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Ignored VerifyItemViewHolder viewHolder, int position) {
        ShowBean showBean = items.get(position);
        // If the bean is null or has no cover, the view is cleared and no load is started.
        if (showBean != null && !StringUtils.isEmpty(showBean.getCover())) {
            ImageRequestManager.with(
                    VerifyItemViewHolder.getCoverView(viewHolder).getContext())
                    .load(showBean.getCover())
                    .into(VerifyItemViewHolder.getCoverView(viewHolder));
        } else {
            // Clearing stops a recycled holder from showing the previous row's cover, or a late
            // load landing in it.
            ImageRequestManager.with(VerifyItemViewHolder.getCoverView(viewHolder).getContext())
                    .clear(VerifyItemViewHolder.getCoverView(viewHolder));
        }
        // The tap captures this bind's position, which is sent as the current item position.
        QfqFunctionUtil.setClickEvent(viewHolder.itemView, () -> openDetail(position));
    }

    public void replaceItems(List<ShowBean> newItems) {
        // The list is cleared first, so a null argument leaves an empty list before the full
        // refresh.
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    public void appendItems(List<ShowBean> newItems) {
        if (newItems != null) {
            // Example: with 20 items, appending 10 inserts positions 20 to 29, so the range
            // notification gets (20, 10).
            int insertStart = items.size();
            items.addAll(newItems);
            notifyItemRangeInserted(insertStart, newItems.size());
        }
    }

    /**
     * 设置标签 id 和页码
     */
    public void setLabelAndPage(int labelId, int pageNumber) {
        this.labelId = labelId;
        this.pageNumber = pageNumber;
    }

    private void openDetail(int position) {
        Bundle bundle = new Bundle();
        // The list is handed over through WeakCache rather than the Intent, and the bundle carries
        // only the integer values.
        WeakCache.getInstance().put("BUNDLE_ORIGINAL_DATA_LIST", items);
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", position);
        bundle.putInt("BUNDLE_LABEL_ID", labelId);
        bundle.putInt("BUNDLE_CURRENT_PN", pageNumber);
        bundle.putInt("DIALER_SHOW_TYPE", showType);
        Intent intent = new Intent(context, NewShowDetailActivity.class);
        intent.putExtra("argument_bundle", bundle);
        context.startActivity(intent);
    }

    public class VerifyItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView coverView;

        public VerifyItemViewHolder(@NonNull @Ignored View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.iv_cover);
        }

        public static ImageView getCoverView(VerifyItemViewHolder holder) {
            return holder.coverView;
        }
    }

}
