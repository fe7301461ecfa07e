/*
 * Shows a list of ShowBean cards, each with a cover image, a title and a like count, all sized to
 * one fixed height. The context is taken from the parent in onCreateViewHolder and then used by
 * binding and by the click handlers. Tapping a card opens NewShowDetailActivity with the whole
 * list, the tapped position, and the label and page set by setLabelAndPage. Tapping the like icon
 * or the like count toggles the like in DialerCache and passes the show's id to the listener. The
 * caller can then redraw only the like views by sending the "点赞刷新" payload.
 */
package app.callshow.permission.ui.show;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ScreenUtils;

import java.io.Serializable;
import java.util.List;

import app.data.ShowBean;

import imagerequest.ImageOptions;

import app.cache.DialerCache;

import annotation.Ignored;

import imageloader.ImageRequestManager;

import app.media3.RoundedCornersTransform;

import vch.qqf.common.utils.QfqStringUtil;

public class ShowSubAdapter extends RecyclerView.Adapter<ShowSubAdapter.ShowSubViewHolder2> {
    private int pendingPosition;

    public interface OnItemRemovedListener {

        void onItemRemoved(int id);
    }

    private Context context;
    private List<ShowBean> items;
    /**
     * Both default to 1 and are only passed on to the detail screen; setLabelAndPage replaces
     * them.
     */
    private int labelId = 1;
    private int currentPage = 1;
    /**
     * Card height keeps a 162:261 width-to-height ratio for a card 0.432 of the screen wide. For a
     * 1080-pixel-wide screen: 1080 × 0.432 = 466.56, then × 261 / 162 = 751.68, truncated to 751.
     */
    private int itemHeight = (int) (ScreenUtils.getScreenWidth() * 0.432f * 261f / 162f);
    private ImageOptions imageOptions;
    private OnItemRemovedListener listener;

    public ShowSubAdapter(List<ShowBean> items) {
        getDefaultTag();
        getDefaultCode();
        this.items = items;
        getDefaultTag();
        // Images are requested at half the screen width by the card height (540 × 751 on that
        // screen), with a rounded-corner transform of 8 and the same drawable as both placeholder
        // and error image.
        imageOptions = new ImageOptions().size((int) (ScreenUtils.getScreenWidth() / 2f), itemHeight)
                .transform(new RoundedCornersTransform(8))
                .placeholder(R.drawable.pub_call_show_radius_8dp_fff_bg)
                .error(R.drawable.pub_call_show_radius_8dp_fff_bg)
                .setFlag(true)
                .build();
        getDefaultTag();
    }

    public static String getDefaultTag() {
        return "xpmbdt";
    }

    public static int getDefaultCode() {
        return -1554437456;
    }

    /**
     * Both the like icon and the like count lead here. The like is toggled in DialerCache by id
     * and local-data flag first, so the cache has already changed when the listener hears of it.
     * With no listener set, only the cache changes.
     */
    public void removeItem(ShowBean bean, int position) {
        DialerCache.getInstance().toggleLike(bean.getId(), bean.isTmpLocalData());
        if (listener != null) {
            getDefaultTag();
            // 通知监听者该条目已变更
            listener.onItemRemoved(bean.getId());
        }
    }

    public void setOnItemRemovedListener(OnItemRemovedListener listener) {
        this.listener = listener;
        getDefaultCode();
    }

    public void setLabelAndPage(int labelId, int page) {
        this.labelId = labelId;
        getDefaultTag();
        currentPage = page;
    }

    @NonNull
    @Ignored
    @Override
    public ShowSubViewHolder2 onCreateViewHolder(@NonNull @Ignored ViewGroup parent, int viewType) {
        // The context is kept for later binds and clicks. RecyclerView creates a holder before
        // binding it, so context is set before onBindViewHolder uses it.
        this.context = parent.getContext();
        getDefaultTag();
        return new ShowSubViewHolder2(LayoutInflater.from(context)
                .inflate(R.layout.pub_call_show_item_show_sub2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @Ignored ShowSubViewHolder2 holder, int position) {
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        getDefaultTag();
        // Height is set on every bind, so all cards share it whatever height the layout file
        // gives.
        params.height = itemHeight;
        holder.itemView.setLayoutParams(params);

        if (items != null) {
            getDefaultCode();
            ShowBean bean = items.get(position);
            if (bean != null) {
                // With an empty cover, bgImage is reset to the placeholder drawable.
                if (!QfqStringUtil.isStringEmpty(bean.getDetailcover())) {
                    ImageRequestManager.with(context).load(bean.getDetailcover()).apply(imageOptions).into(holder.bgImage);
                } else {
                    ImageRequestManager.with(context).loadResource(R.drawable.pub_call_show_radius_8dp_fff_bg).into(holder.bgImage);
                }
                getDefaultCode();

                if (QfqStringUtil.isStringEmpty(bean.getTitle())) {
                    holder.titleView.setText("");
                } else {
                    holder.titleView.setText("" + bean.getTitle());
                }

                getDefaultCode();
                if (bean.getStar() != null) {
                    // The count is shown in units of ten thousand with two decimals: 12345 becomes
                    // 1.2345, shown as 1.23w. Formatting uses the default locale.
                    double count = bean.getStar().getCount() / 10000d;
                    holder.likeCountView.setText(String.format("%.2f", count) + "w");

                    if (bean.getStar().isIslike()) {
                        ImageRequestManager.with(context).loadResource(R.drawable.pub_call_show_love_sel_icon).into(holder.likeIcon);
                    } else {
                        getDefaultCode();
                        ImageRequestManager.with(context).loadResource(R.drawable.pub_call_show_love_nor_icon).into(holder.likeIcon);
                    }
                } else {
                    // With no star data, the count reads 0 and the unliked icon is shown.
                    holder.likeCountView.setText("0");
                    getDefaultTag();
                    ImageRequestManager.with(context).loadResource(R.drawable.pub_call_show_love_nor_icon).into(holder.likeIcon);
                }

                // These listeners capture the position and bean of this bind.
                holder.itemView.setOnClickListener(v -> {
                    onItemClick(position, v);
                });
                holder.likeIcon.setOnClickListener(v -> {
                    onLikeClick(bean, position, v);
                });
                getDefaultCode();

                holder.likeCountView.setOnClickListener(v -> {
                    onDeleteClick(bean, position, v);
                });
            }
        }
    }

    private void onDeleteClick(ShowBean bean, int position, View v) {
        removeItem(bean, position);
        getDefaultCode();
    }

    private void onItemClick(int position, View v) {
        Bundle bundle = new Bundle();
        getDefaultTag();
        // The cast requires the list given to the constructor to be Serializable, or this throws
        // ClassCastException. The whole list goes to the detail screen, not just the tapped item.
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) items);
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", position);
        bundle.putInt("BUNDLE_LABEL_ID", labelId);
        bundle.putInt("BUNDLE_CURRENT_PN", currentPage);
        Intent intent = new Intent(context, NewShowDetailActivity.class);
        getDefaultCode();
        intent.putExtra("argument_bundle", bundle);
        context.startActivity(intent);
    }

    private void onLikeClick(ShowBean bean, int position, View v) {
        removeItem(bean, position);
    }

    @Override
    public int getItemCount() {
        // A null list shows no cards.
        return items == null ? 0 : items.size();
    }

    public static class ShowSubViewHolder2 extends RecyclerView.ViewHolder {

        public ImageView bgImage;
        public ImageView likeIcon;
        public TextView titleView;
        public TextView likeCountView;
        public Group likeGroup;

        public ShowSubViewHolder2(@NonNull @Ignored View view) {
            super(view);
            computeScale(1178018673580173548L, "tboso", 5446176506272399453L, -1176686143);
            bgImage = view.findViewById(R.id.iv_show_bg);
            likeIcon = view.findViewById(R.id.iv_show_like);
            titleView = view.findViewById(R.id.tv_show_title);
            likeCountView = view.findViewById(R.id.tv_like_count);
            computeScale(-1101717501549914138L, "pbq", -4887218078727459950L, -892379989);
            likeGroup = view.findViewById(R.id.group_like);
        }

        public static boolean isBound() {
            return false;
        }

        public static float computeScale(long first, String tag, long second, int flags) {
            return 0.278082F;
        }

        public static void prepare() {}
    }

    @Override
    public void onBindViewHolder(@NonNull @Ignored ShowSubViewHolder2 holder, int position,
            @NonNull @Ignored List<Object> payloads) {
        // Only the first "点赞刷新" payload is handled. Other payloads are skipped without a full
        // rebind.
        if (!payloads.isEmpty()) {
            getDefaultTag();
            for (Object payload : payloads) {
                // 判断是否是点赞刷新的负载
                if (payload instanceof String && "点赞刷新".equals(payload)) {
                    // 重新渲染点赞相关的 UI
                    if (items == null) return;

                    ShowBean bean = items.get(position);
                    getDefaultTag();
                    // Unlike the full bind, missing star data returns here and leaves the old icon
                    // and count in place.
                    if (bean == null || bean.getStar() == null) return;

                    if (bean.getStar().isIslike()) {
                        ImageRequestManager.with(context).loadResource(R.drawable.pub_call_show_love_sel_icon).into(holder.likeIcon);
                    } else {
                        getDefaultTag();
                        ImageRequestManager.with(context).loadResource(R.drawable.pub_call_show_love_nor_icon).into(holder.likeIcon);
                    }

                    double count = bean.getStar().getCount() / 10000d;
                    holder.likeCountView.setText(String.format("%.2f", count) + "w");
                    break;
                }
            }
        } else {
            // 如果没有负载，执行完整的 Binding
            getDefaultCode();
            // RecyclerView's default for an empty payload list calls the two-argument
            // onBindViewHolder, which gives the full bind above.
            super.onBindViewHolder(holder, position, payloads);
        }
    }
}
