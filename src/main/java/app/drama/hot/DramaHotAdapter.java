/*
 * Adapts drama catalog items and an empty-state placeholder for the hot-drama grid. Item type 0
 * uses the drama card layout, is bound from its CatalogItem fields and opens playback from its
 * record when tapped; type -1 shows a fixed empty view with nothing bound.
 */
package app.drama.hot;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.funwatch.R;

import annotation.Ignored;

import app.catalog.CatalogItem;
import app.ellatia.EllatiaRepository;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaHotAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public DramaHotAdapter() {
        addItemType(0, R.layout.activity_drama_history_2_item);
        addItemType(-1, R.layout.activity_drama_hot_new_v2_4_empty_view);
    }

    @Override
    public void convert(@Ignored BaseViewHolder holder, MultiItemEntity item) {
        // Only type 0 is cast to CatalogItem; the type -1 placeholder needs no binding.
        if (item.getItemType() == 0) { // 短剧
            bindDramaItem(holder, (CatalogItem) item);
        }
    }

    // 短剧
    private void bindDramaItem(BaseViewHolder holder, CatalogItem dramaItem) {
        ImageView cover = (ImageView) holder.findView(R.id.iv_drama_cover);
        QfqImageUtil.load(cover, dramaItem.coverImgUrl);

        // The stored play count is 0-based, so a count of 0 shows episode 1.
        holder.setText(R.id.tv_drama_desc, String.format("观看到第%d集", dramaItem.getPlayCount() + 1));
        holder.setText(R.id.tv_drama_title, dramaItem.title);
        holder.setText(R.id.tv_drama_info, String.format("%d全集", dramaItem.totalOfEpisodes));

        QfqFunctionUtil.setClickEvent(holder.itemView, () -> EllatiaRepository.getInstance().playFromRecord(dramaItem));
    }
}
