/*
 * Binds a three-column results list that mixes three row types: drama cells, an empty-search row
 * and a recommendation-title row. The constructor block maps each type to a layout, and convert
 * fills data only for type 0. The empty and title rows show their layouts as they are.
 */
package app.drama.search;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.funwatch.R;

import annotation.Ignored;
import app.catalog.CatalogItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import app.ellatia.EllatiaRepository;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 短剧结果数据适配器（多类型）
 */
public class DramaSetAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    {
        // The types are matched by value in convert and in the activity's span lookup, so changing
        // a number here means changing it there too.
        addItemType(0, R.layout.fragment_drama_api_home_2_drama_set_item);
        addItemType(-1, R.layout.activity_drama_search_v2_4_empty_search);
        addItemType(1, R.layout.activity_drama_search_v2_4_recommend_title);
    }

    @Override
    public void convert(@Ignored BaseViewHolder holder, MultiItemEntity item) {
        int itemType = item.getItemType();
        if (itemType == 0) {
            // Any row reporting type 0 must be a CatalogItem or this cast throws.
            bindDramaItem(holder, (CatalogItem) item);
        }
    }

    /**
     * 绑定短剧数据
     */
    private void bindDramaItem(BaseViewHolder holder, final CatalogItem item) {
        ImageView ivCover = holder.findView(R.id.iv_drama_cover);
        // The last argument is 4dp converted to pixels for this device's density.
        QfqImageUtil.load(ivCover, item.coverImgUrl, 0, 0, QfqDensityUtil.dip2px(holder.itemView.getContext(), 4.0F));
        holder.setText(R.id.tv_drama_title, item.title);
        holder.setText(R.id.tv_drama_info, String.format("%d全集", item.totalOfEpisodes));
        // Tapping anywhere on the cell hands the whole item to the repository's playFromRecord.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> EllatiaRepository.getInstance().playFromRecord(item));
    }
}
