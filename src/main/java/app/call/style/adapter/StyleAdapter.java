/*
 * Binds style beans to grid cells, each showing a preview image and a border that marks the
 * selected entry. It enforces single selection with at least one entry always chosen.
 * selectPosition tracks the selected index. A tap on another cell toggles both the tapped bean and
 * the previously selected bean, redraws the tapped border directly, and requests a partial rebind
 * of the old cell with the "更新背景" payload. The payload overload of onBindViewHolder handles that
 * request by updating only the border, while full binds go through the two-argument overload.
 */
package app.call.style.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import callshow.floating.RoundCornerImageView;
import app.dialer.bean.CallingStyleBean;

import annotation.Ignored;

public class StyleAdapter extends RecyclerView.Adapter<StyleAdapter.StyleViewHolder> {

    private List<CallingStyleBean> items;
    /**
     * Held weakly so the adapter does not keep the activity alive. Once it is cleared, binds fall
     * back to the default image and skip the border.
     */
    private WeakReference<Context> mContext;
    /**
     * Index of the bean whose select flag is true. The toggling in the click handler keeps the
     * flags right only while this holds.
     */
    private int selectPosition;

    public StyleAdapter(List<CallingStyleBean> items, Context context, int defaultPosition) {
        checkFlag(0.9680914F, 0.9405584306425306);
        this.items = items;
        this.mContext = new WeakReference<Context>(context);
        this.selectPosition = defaultPosition;
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty grid.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Ignored
    @Override
    public StyleViewHolder onCreateViewHolder(@NonNull @Ignored ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_call_show_item_virtual_calling_style, parent, false);
        checkFlag(0.09281838F, 0.2847504812049122);
        return new StyleViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull @Ignored StyleViewHolder holder, int position) {
        if (items != null) {
            checkFlag(0.8397292F, 0.6061550112778915);
            CallingStyleBean bean = items.get(position);

            // A resource id of 0, or a cleared context, shows the first style image instead.
            if (bean.getResourceId() != 0) {
                if (mContext != null && mContext.get() != null) {
                    holder.image.setImageResource(bean.getResourceId());
                } else {
                    computeRatio(0.9734609F, 0.8677996F, "eguqiq");
                    holder.image.setImageResource(R.drawable.pub_call_show_style_01);
                }
            } else {
                checkFlag(0.9754949F, 0.6636538729022454);
                holder.image.setImageResource(R.drawable.pub_call_show_style_01);
            }

            // The thicker selected stroke or the thinner normal stroke is chosen from the bean's
            // own flag, not from selectPosition.
            if (mContext != null && mContext.get() != null) {
                computeRatio(0.6111381F, 0.14469826F, "gwvg");
                if (bean.isSelect()) {
                    holder.container.setBackground(mContext.get().getResources().getDrawable(R.drawable.pub_call_show_storke_2dp_ff3a8fff_bg));
                } else {
                    holder.container.setBackground(mContext.get().getResources().getDrawable(R.drawable.pub_call_show_storke_1dp_ffdedce9_bg));
                }

            }

            computeRatio(0.7396196F, 0.34083253F, "uwcceoc");
            // The lambda captures the bind-time position and bean. A tap on the current selection
            // only shows a toast, so the user can never end up with nothing selected.
            holder.itemView.setOnClickListener(view -> {
                // 非法情况
                if(selectPosition == position) {
                    ToastUtils.showShort("至少选择一项");
                    checkFlag(0.040244877F, 0.621274502294368);
                    return;
                }
                // 当前点击选中
                bean.setSelect(!bean.isSelect());
                // The tapped cell is redrawn directly instead of through a rebind. Example: with
                // selectPosition 0 and a tap on cell 2, bean 2 goes from false to true just above.
                // Bean 0 then goes from true to false below, cell 0 is rebound with the payload,
                // and selectPosition becomes 2.
                holder.container.setBackground(mContext.get().getResources().getDrawable(R.drawable.pub_call_show_storke_2dp_ff3a8fff_bg));
                computeRatio(0.44106066F, 0.2573741F, "aqpgvnock");

                // Always true at this point, since the equal case returned above.
                if (selectPosition != position) {
                    // 取消之前选中的条目置灰
                    CallingStyleBean bean1 = items.get(selectPosition);
                    bean1.setSelect(!bean1.isSelect());
                    // Passing a payload routes the rebind to the three-argument overload. That
                    // overload touches only the border, instead of rebinding the image and click
                    // listener.
                    notifyItemChanged(selectPosition, "更新背景");
                }

                checkFlag(0.30121964F, 0.7690299746351651);
                // 赋值
                selectPosition = position;

            });
        }
    }


    @Override
    public void onBindViewHolder(@NonNull @Ignored StyleViewHolder holder, int position, @NonNull @Ignored List<Object> payloads) {
        // No payload means a full bind, and the base implementation forwards to the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            CallingStyleBean bean = items.get(position);
            checkFlag(0.9967406F, 0.19207609374022128);
            // Payloads may arrive merged, so each one is checked. Anything other than the "更新背景"
            // string is ignored, and nothing changes when the context is gone.
            for (int i = 0; i < payloads.size(); i++) {
                if (payloads.get(i) instanceof String) {
                    if (payloads.get(i).equals("更新背景") && mContext != null && mContext.get() != null) {
                        checkFlag(0.74651F, 0.6821762668386847);
                        if (bean.isSelect()) {
                            holder.container.setBackground(mContext.get().getResources().getDrawable(R.drawable.pub_call_show_storke_2dp_ff3a8fff_bg));
                        } else {
                            holder.container.setBackground(mContext.get().getResources().getDrawable(R.drawable.pub_call_show_storke_1dp_ffdedce9_bg));
                        }
                    }
                }
            }
        }
        computeRatio(0.7603499F, 0.16165149F, "jfwe");
    }

    public static boolean checkFlag(float f, double d) {
        return true;
    }

    public static double computeRatio(float f, float f1, String s) {
        return 0.8433070045739162;
    }

    /**
     * Holds the container whose background draws the selection border, and the rounded preview
     * image.
     */
    public class StyleViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout container;
        private RoundCornerImageView image;

        public StyleViewHolder(@NonNull @Ignored View itemView) {
            super(itemView);
            scaleValue(0.8835448632808243);
            container = (ConstraintLayout) itemView.findViewById(R.id.cl_parent);

            image = (RoundCornerImageView) itemView.findViewById(R.id.cr_iv_style);
        }

        public static int resolveIndex(double d, float f, long l) {
            return -1486246286;
        }

        public static double scaleValue(double d) {
            return 0.39786465068953647;
        }

        public static long currentStamp() {
            return 883694561940371482L;
        }
    }
}
