/*
 * Renders the home drama list with a multi-type adapter. Type 0 items show a progress line built
 * from getPlayCount() and an optional tag. Type -2 items show a follower figure, a follow toggle
 * and a play button. Type -1 uses an empty-state layout that convert leaves unbound. Playback and
 * follow changes go through EllatiaRepository, and the follow label is redrawn only when the
 * repository reports success.
 */
package app.ellatia.home;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.funwatch.R;

import annotation.Ignored;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import app.catalog.CatalogItem;
import app.ellatia.EllatiaRepository;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public DramaListAdapter() {
        // These type values must match what each MultiItemEntity returns from getItemType().
        // convert binds only 0 and -2.
        addItemType(0, R.layout.fragment_drama_home_v2_2_drama_item);
        addItemType(-2, R.layout.fragment_drama_home_v2_2_new_drama_item);
        addItemType(-1, R.layout.fragment_drama_home_v2_2_empty);
    }


    private void updateFollowLabel(TextView tv, boolean focused) {
        tv.setText(focused ? "已追" : "追剧");
        Drawable drawable = ResourcesCompat.getDrawable(tv.getContext().getResources(),
                focused ? R.mipmap.drama_home_v2_4_item_follow_yes : R.mipmap.drama_home_v2_4_item_follow_no, null);
        // setCompoundDrawables uses the drawable's own bounds, so they are first set to its
        // minimum size. Without this the icon would not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv.setCompoundDrawables(drawable, null, null, null);
    }


    private void toggleFollow(CatalogItem item, TextView tvBtnFollow) {
        // Asks for the opposite of the item's current state. The label is redrawn only in the
        // repository callback.
        boolean nextState = !item.bingeWatch;
        EllatiaRepository.getInstance().updateBingeWatch(item, nextState, (success) -> {
            onFollowResult(tvBtnFollow, item, success);
        });
    }


    private void bindNormalItem(BaseViewHolder holder, CatalogItem item) {
        QfqImageUtil.load((ImageView) holder.findView(R.id.iv_drama_cover), item.coverImgUrl);
        holder.setText(R.id.tv_drama_title, item.title);
        // Shows the next episode number: a getPlayCount() of 2 prints 3.
        holder.setText(R.id.tv_drama_desc, String.format("观看到第%d集", item.getPlayCount() + 1));

        TextView tvBtnFollow = holder.getView(R.id.tv_follow);
        // Only selected items show the tag, with its text chosen by bingeWatch. INVISIBLE rather
        // than GONE keeps the row layout unchanged.
        if (item.selected) {
            tvBtnFollow.setText(item.bingeWatch ? "最近在追" : "猜你喜欢");
            tvBtnFollow.setVisibility(View.VISIBLE);
        } else {
            tvBtnFollow.setVisibility(View.INVISIBLE);
        }
        holder.setText(R.id.tv_drama_info, String.format("%d全集", item.totalOfEpisodes));
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> EllatiaRepository.getInstance().playFromRecord(item));
    }


    private void onFollowResult(TextView textView, CatalogItem item, Boolean updated) {
        // On failure nothing changes. On success the label reflects item.bingeWatch as it stands
        // after the update call.
        if (updated) {
            updateFollowLabel(textView, item.bingeWatch);
        }
    }


    private void bindNewItem(BaseViewHolder holder, CatalogItem item) {
        QfqImageUtil.load((ImageView) holder.findView(R.id.iv_drama_cover), item.coverImgUrl);
        holder.setText(R.id.tv_drama_title, item.title);
        // The follower figure comes from getRandomScore(), formatted with %s.
        holder.setText(R.id.tv_drama_desc, String.format("%s万人在追", item.getRandomScore()));
        TextView tvBtnFollow = holder.findView(R.id.tv_follow);
        updateFollowLabel(tvBtnFollow, item.bingeWatch);

        // The follow button toggles the follow state. The go button and the whole row both play
        // from the record.
        QfqFunctionUtil.setClickEvent(holder.findView(R.id.btn_follow), () -> toggleFollow(item, tvBtnFollow));
        QfqFunctionUtil.setClickEvent(holder.findView(R.id.btn_go), () -> EllatiaRepository.getInstance().playFromRecord(item));
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> EllatiaRepository.getInstance().playFromRecord(item));
    }


    @Override
    public void convert(@Ignored BaseViewHolder holder, MultiItemEntity data) {
        int itemType = data.getItemType();

        // Type -1 items fall through and keep their static layout.
        if (itemType == -2) {
            // 新剧条目
            bindNewItem(holder, (CatalogItem) data);
        } else if (itemType == 0) {
            // 普通条目
            bindNormalItem(holder, (CatalogItem) data);
        }
    }
}
