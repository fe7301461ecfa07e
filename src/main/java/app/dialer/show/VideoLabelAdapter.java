/*
 * Binds call-show video covers into a list and opens a detail screen for the tapped item. Each
 * holder copies its inflated constraints once. On every bind it sets a 5dp gap on one side of the
 * cover, chosen by position parity, and reapplies the constraints. A tap passes the whole list and
 * the tapped position to NewShowDetailActivity inside a bundle.
 */
package app.dialer.show;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;

import java.io.Serializable;
import java.util.List;

import callshow.floating.RoundCornerImageView;

import imageloader.ImageRequestManager;

import app.data.ShowBean;

import app.callshow.permission.ui.show.NewShowDetailActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

public class VideoLabelAdapter extends RecyclerView.Adapter<VideoLabelAdapter.DialerLabelVideoViewHolder> {

    private List<ShowBean> videos;

    /**
     * The list is kept by reference, not copied, so later changes to it show only after a notify
     * call.
     */
    public VideoLabelAdapter(List<ShowBean> videos) {
        this.videos = videos;
    }

    @Override
    public int getItemCount() {
        return videos == null ? 0 : videos.size();
    }

    @NonNull
    @Override
    public DialerLabelVideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_layout_verify_4_dialer_show_v1, parent, false);
        return new DialerLabelVideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DialerLabelVideoViewHolder holder, int position) {
        ShowBean bean = videos.get(position);

        int marginLeft = 0;
        int marginRight = 0;
        // Positions 0 and 2 get a 5dp right margin and positions 1 and 3 a 5dp left one. Both
        // sides are set on every bind because a recycled holder may carry the other parity's
        // margin.
        if (position % 2 == 0) {
            marginRight = SizeUtils.dp2px(5);
        } else {
            marginLeft = SizeUtils.dp2px(5);
        }

        holder.constraintSet.setMargin(holder.background.getId(), ConstraintSet.LEFT, marginLeft);
        holder.constraintSet.setMargin(holder.background.getId(), ConstraintSet.RIGHT, marginRight);
        // The margins reach the live layout only through applyTo; changing the ConstraintSet alone
        // does not move the views.
        holder.constraintSet.applyTo(holder.container);

        ImageRequestManager.with(holder.background.getContext()).load(bean.getDetailcover()).into(holder.background);
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            openVideoDetail(holder);
        });
    }

    private void openVideoDetail(DialerLabelVideoViewHolder holder) {
        Bundle bundle = new Bundle();
        // The cast throws ClassCastException unless the list implementation is Serializable.
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) videos);
        // The position is read at tap time rather than captured at bind, so it follows any later
        // moves; it is NO_POSITION (-1) if the item has been removed.
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", holder.getAdapterPosition());
        bundle.putBoolean("BUNDLE_NEXT_PAGE", false);
        bundle.putInt("DIALER_SHOW_TYPE", 3);

        holder.itemView.getContext().startActivity(new Intent(holder.itemView.getContext(), NewShowDetailActivity.class).putExtra("argument_bundle", bundle));
    }

    public class DialerLabelVideoViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout container;

        private RoundCornerImageView background;

        private ConstraintSet constraintSet;

        public DialerLabelVideoViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.cl_parent);
            background = itemView.findViewById(R.id.iv_show_bg);
            constraintSet = new ConstraintSet();
            // Cloning captures the layout's constraints once, so each bind only changes margins on
            // top of that copy.
            constraintSet.clone(container);
        }

    }
}
