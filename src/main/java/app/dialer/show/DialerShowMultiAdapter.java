/*
 * Drives a mixed search-results list in which each entry's getItemType picks one of three layouts:
 * 0 is a cover tile, 1 is an empty-state row with nothing to bind, and 2 is a label heading with
 * its own two-column grid. convert dispatches on that type and casts the entry to ShowBean or
 * ShowPageData.LabelListBean. Tapping a cover opens NewShowDetailActivity with the tapped position
 * plus the search state last given to setSearchState. That call therefore needs to come before any
 * tap for the detail page to receive the current key and page.
 */
package app.dialer.show;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import app.data.ShowBean;
import app.data.ShowPageData;
import app.callshow.permission.ui.show.NewShowDetailActivity;
import callshow.floating.RoundCornerImageView;

import annotation.Ignored;

import imageloader.ImageRequestManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 搜索结果展示适配器
 * 分为视频view/tag view/空view
 */
public class DialerShowMultiAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Heading text colours, which convertLabel picks in turn.
     */
    private int[] labelColors = new int[]{R.color.pub_call_show_ffffff54a, R.color.pub_call_show_ff3e8af9, R.color.pub_call_show_ffd923a7};
    private String searchKey;
    private int currentPage;
    /**
     * Defaults to true, so before setSearchState is first called a tap reports a further page, a
     * null search key and page 0.
     */
    private boolean hasNextPage = true;

    public DialerShowMultiAdapter(List data) {
        addItemType(0, R.layout.pub_call_show_layout_verify_4_dialer_show_v1);
        addItemType(1, R.layout.pub_call_show_item_empty_search);
        addItemType(2, R.layout.pub_call_show_item_label_dialer);
        // Null or empty input leaves the list as the base adapter starts it.
        if (data != null && !data.isEmpty()){
            setList(data);
        }
    }

    @Override
    public void convert(@Ignored BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case 0://封面
                try {
                    convertCover(helper, (ShowBean) item);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1://空状态
                break;
            case 2://标签列表
                try {
                    convertLabel(helper, (ShowPageData.LabelListBean) item);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    public void convertLabel(BaseViewHolder helper, ShowPageData.LabelListBean labelListBean) {
        if (labelListBean != null) {
            TextView tvLabel = helper.itemView.findViewById(R.id.tv_label);
            RecyclerView recyclerView = helper.itemView.findViewById(R.id.rv_content);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
            // Margins are set again on every bind because a recycled row keeps the layout params
            // of its view.
            lp.leftMargin = QfqDensityUtil.dip2px(helper.itemView.getContext(), 2f);
            lp.rightMargin = QfqDensityUtil.dip2px(helper.itemView.getContext(), 2f);
            lp.topMargin = QfqDensityUtil.dip2px(helper.itemView.getContext(), 20f);
            // Cycles through the three colours by adapter position: position 1 gives index 0, 2
            // gives 1, 3 gives 2, and 4 starts over at 0.
            int position = (helper.getPosition() - 1) % 3;
            if (QfqStringUtil.isStringEmpty(labelListBean.getLabel())) {
                tvLabel.setText("");
            } else {
                tvLabel.setText("#" + labelListBean.getLabel());
            }
            tvLabel.setTextColor(helper.itemView.getContext().getColor(labelColors[position]));
            recyclerView.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), 2));
            // A new grid layout manager and VideoLabelAdapter are built on each bind, so the
            // nested list always shows this label's own entries.
            VideoLabelAdapter labelAdapter = new VideoLabelAdapter(labelListBean.getList());
            recyclerView.setAdapter(labelAdapter);
        }
    }

    public void convertCover(BaseViewHolder helper, ShowBean showBean) {
        Context context = helper.itemView.getContext();
        ImageRequestManager.with(context)
                .load(showBean.getDetailcover())
                .into((RoundCornerImageView) helper.findView(R.id.iv_show_bg));

        QfqFunctionUtil.setClickEvent(helper.itemView, () -> openDetail(helper, context));
    }

    private void openDetail(BaseViewHolder helper, Context context) {
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", helper.getAdapterPosition());
        bundle.putString("BUNDLE_SEARCH_KEY", searchKey);
        bundle.putInt("BUNDLE_CURRENT_PN", currentPage);
        bundle.putBoolean("BUNDLE_NEXT_PAGE", hasNextPage);
        bundle.putInt("DIALER_SHOW_TYPE", 4);
        context.startActivity(new Intent(context, NewShowDetailActivity.class).putExtra("argument_bundle", bundle));
    }

    public void setSearchState(String searchKey, int currentPage, boolean hasNextPage) {
        this.searchKey = searchKey;
        this.currentPage = currentPage;
        this.hasNextPage = hasNextPage;
    }
}
