/*
 * Shows a list of ShowBean covers as image tiles and, on a tap, opens NewShowDetailActivity with
 * the whole list and the tapped position packed into an "argument_bundle" extra. LabelGroupAdapter
 * builds one of these for each label row, inside a three-column grid, and passes it that label's
 * list.
 */
package app.dialer.show;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.List;

import app.data.ShowBean;
import app.callshow.permission.ui.show.NewShowDetailActivity;
import callshow.floating.RoundCornerImageView;

import annotation.Ignored;

import imageloader.ImageRequestManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CoverListAdapter extends RecyclerView.Adapter<CoverListAdapter.ViewHolder> {
    /**
     * The list given to the constructor is kept by reference and sent unchanged to the detail
     * page, so it must be Serializable.
     */
    private List<ShowBean> items;

    public CoverListAdapter(List<ShowBean> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Ignored
    @Override
    public ViewHolder onCreateViewHolder(@NonNull @Ignored ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_dialer_cover_verify_v5, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Ignored ViewHolder holder, int position) {
        ShowBean item = items.get(position);
        // No load request is made when the cover URL is null or empty.
        if (!StringUtils.isEmpty(item.getDetailcover())){
            ImageRequestManager.with(holder.coverView.getContext())
                    .load(item.getDetailcover())
                    .into(holder.coverView);
        }
        QfqFunctionUtil.setClickEvent(holder.coverView, ()->openDetailPage(holder));
    }

    private void openDetailPage(ViewHolder holder) {
        Bundle bundle = new Bundle();
        // The cast requires the constructor's list to implement Serializable, for example an
        // ArrayList. A list that does not makes this tap throw ClassCastException.
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) items);
        // The position is read at tap time rather than bind time, so it reflects any later changes
        // to the list. RecyclerView gives -1 if the holder is no longer bound.
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", holder.getAdapterPosition());
        bundle.putBoolean("BUNDLE_NEXT_PAGE", false);
        bundle.putInt("DIALER_SHOW_TYPE", 8);
        holder.coverView.getContext().startActivity(new Intent(holder.coverView.getContext(), NewShowDetailActivity.class).putExtra("argument_bundle", bundle));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private RoundCornerImageView coverView;

        public ViewHolder(@NonNull @Ignored View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.iv_cover);
        }
    }
}
