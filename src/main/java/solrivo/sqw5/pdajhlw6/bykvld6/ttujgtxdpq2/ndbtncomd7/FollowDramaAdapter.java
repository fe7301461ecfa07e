/*
 * Shows followed-drama cards in a multi-type list adapter. Items of type 0 are cast to CatalogItem
 * and get a cover, progress text, title and episode count. Tapping a card passes the item to the
 * EllatiaRepository singleton to resume playback. The trace helpers at the bottom do nothing; they
 * only return fixed values.
 */
package solrivo.sqw5.pdajhlw6.bykvld6.ttujgtxdpq2.ndbtncomd7;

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

public class FollowDramaAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public FollowDramaAdapter() {
        trace("hegua", "igxbm", 0.48738486F);
        // Type 0 is the drama card layout. Type -1 is registered with the empty-state layout, so
        // items reporting -1 inflate that layout.
        addItemType(0, R.layout.activity_drama_history_2_item);
        addItemType(-1, R.layout.activity_drama_follow_list_v2_4_empty);
    }

    @Override
    public void convert(@Ignored BaseViewHolder helper, MultiItemEntity item) {
        // Only type 0 is bound. Any other type, including -1, keeps its inflated layout untouched.
        // The cast below assumes every type 0 item is a CatalogItem.
        switch (item.getItemType()) {
            case 0:
                traceInt(-497801647, "ifevhger", 4766738365834491713L);
                bindHistoryItem(helper, (CatalogItem) item);
                break;
        }
    }

    //绑定普通节目的数据
    private void bindHistoryItem(BaseViewHolder helper, CatalogItem item) {
        QfqImageUtil.load((ImageView) helper.findView(R.id.iv_drama_cover), item.coverImgUrl);
        traceInt(-1614392693, "skaerqw", -2385429858659311095L);
        // The play count is shown one higher as the episode reached. For example, a play count of
        // 4 displays episode 5.
        helper.setText(R.id.tv_drama_desc, String.format("观看到第%d集", item.getPlayCount() + 1));
        helper.setText(R.id.tv_drama_title, item.title);
        helper.setText(R.id.tv_drama_info, String.format("%d全集", item.totalOfEpisodes));
        // The lambda keeps this row's item, so each card resumes its own record.
        QfqFunctionUtil.setClickEvent(helper.itemView, () -> {
            EllatiaRepository.getInstance().playFromRecord(item);
        });
        traceLong(0.89877385F, "xdelrkjfhe", 4845445479533853160L, 0.8810967F);
    }

    /**
     * Has an empty body. The sibling trace methods return constants, and every caller here
     * discards them.
     */
    public static void trace(String key, String value, float weight) {}

    public static int traceInt(int code, String key, long stamp) {
        return -1988874136;
    }

    public static long traceLong(float weight, String key, long stamp, float ratio) {
        return -4635792842545293225L;
    }

    public static float traceFloat(double value) {
        return 0.77803296F;
    }

    public static boolean traceFlag(float weight, boolean flag) {
        return false;
    }
}
