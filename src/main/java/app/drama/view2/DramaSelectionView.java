/*
 * Bottom panel for choosing an episode from a drama, in tabs of 30 episodes shown in a
 * three-column grid. setData stores the episode options, applies the positions in hideDramas and
 * builds one tab label per 30 episodes. showPlayingTitle slides the panel in and shows the current
 * tab. Tapping an episode reports its priority to the DramaSetChangeListener and slides the panel
 * out, and the hide animation sets it GONE when it ends. setData must run before showPlayingTitle
 * or markDramaRangeLocked, because both read allDramas and switchToSet reads titleViews.
 */
package app.drama.view2;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.drama.funwatch.R;

import java.util.ArrayList;
import java.util.List;

import annotation.Ignored;
import app.model.Option;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaSelectionView extends FrameLayout {
    private TranslateAnimation showAnimation;
    private TranslateAnimation hideAnimation;
    private RecyclerView.Adapter<DramaSetViewHolder> adapter;

    private DramaSetChangeListener listener;

    /**
     * Every episode option passed to setData; its enabled flags are changed in place.
     */
    private List<Option> allDramas;
    /**
     * Copy of the current tab's slice that the adapter reads; it is refilled by switchToSet.
     */
    private List<Option> currentDramas;
    private TextView[] titleViews;
    /**
     * Index of the highlighted tab; setData resets it to 0.
     */
    private int currentIndex;

    public DramaSelectionView(@NonNull Context context) {
        this(context, null);
    }

    public DramaSelectionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaSelectionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DramaSelectionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        inflate(context, R.layout.view_drama_selection_list, this);

        // Slides up from one full own height below into place over 500 ms; hideAnimation does the
        // reverse.
        showAnimation = new TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0,
            Animation.RELATIVE_TO_SELF, 0,
            Animation.RELATIVE_TO_SELF, 1,
            Animation.RELATIVE_TO_SELF, 0);
        showAnimation.setDuration(500);

        hideAnimation = new TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0,
            Animation.RELATIVE_TO_SELF, 0,
            Animation.RELATIVE_TO_SELF, 0,
            Animation.RELATIVE_TO_SELF, 1);
        hideAnimation.setDuration(500);
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hiding happens only once the slide-out finishes, so the panel stays visible
                // while it animates.
                setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });

        QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.view_cancel), () -> onCancelClick());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_drama_title), () -> onTitleClick());

        initRecyclerView();

        // 拦截点击事件，防止点击穿透到下层视图
        setClickable(true);
    }

    private void onCancelClick() {
        playHideAnimation();
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(adapter = new RecyclerView.Adapter<DramaSetViewHolder>() {
            @Override
            @NonNull
            @Ignored
            public DramaSetViewHolder onCreateViewHolder(@NonNull @Ignored ViewGroup parent, int viewType) {
                return new DramaSetViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.view_drama_selection_list_2_drama_set_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull @Ignored DramaSetViewHolder holder, int position) {
                // Guards against a position beyond the current slice while the list is being
                // refilled.
                if (currentDramas.size() <= position) {
                    return;
                }
                Option option = currentDramas.get(position);
                // The option's label is loaded as the cover image with corners of 4 dp, and its
                // priority is shown as the episode number.
                QfqImageUtil.load(holder.coverView, option.label, 0, 0, QfqDensityUtil.dip2px(holder.itemView.getContext(), 4.0F));
                holder.titleView.setText(String.format("第%d集", option.priority));
                // The block overlay appears only for options whose enabled flag is false.
                holder.blockView.setVisibility(option.enabled ? GONE : VISIBLE);
                // The click target is set again on every bind, so a recycled holder reports the
                // option it now shows.
                QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemSelected(option));
            }

            private void onItemSelected(Option option) {
                if (listener != null) {
                    listener.onSetSelected(option.priority);
                }
                playHideAnimation();
            }

            @Override
            public int getItemCount() {
                return currentDramas == null ? 0 : currentDramas.size();
            }
        });
    }

    /**
     * Rebuilds the tab strip on each call, removing old labels and starting again from the first
     * tab.
     */
    public void setData(List<Option> allDramas, List<Integer> hideDramas) {
        this.allDramas = allDramas;
        this.currentIndex = 0;

        // 按列表下标标记剧集
        if (hideDramas != null && hideDramas.size() > 0) {
            // The callback's second argument is used, which is the episode position held in
            // hideDramas rather than its index within the list.
            CollectionUtils.forAllDo(hideDramas, (idx, element) -> {
                // The Integer element is unboxed here and used as an index into allDramas.
                int index = element;
                markDramaLocked(index);
            });
        }

        // Rounds up to whole tabs of 30; for example, 65 episodes give 2 plus 1 for the remainder
        // of 5, so 3 tabs.
        int pageCount = this.allDramas.size() / 30 + (this.allDramas.size() % 30 > 0 ? 1 : 0);
        titleViews = new TextView[pageCount];
        LinearLayout linearLayout = findViewById(R.id.ll_drama_label_layout);
        linearLayout.removeAllViews();

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < pageCount; i++) {
            try {
                View view = inflate(getContext(),
                    R.layout.view_drama_selection_list_2_drama_set_title, null);
                titleViews[i] = view.findViewById(cn.widget.sdk.R.id.tv_title);
                // With 65 episodes, the labels read 1-30, 31-60 and 61-65, because the upper bound
                // is clamped to the list size.
                titleViews[i].setText(String.format("%d-%d", i * 30 + 1, (i + 1) * 30 > this.allDramas.size() ? this.allDramas.size() : (i + 1) * 30));
                final int currentIndex = i;
                QfqFunctionUtil.setClickEvent(titleViews[i], () -> selectDramaSet(currentIndex));
                linearLayout.addView(view, layoutParams);
            } catch (Exception e) {
            }
        }
    }

    public static interface DramaSetChangeListener {
        public void onSetSelected(int setIndex);
    }

    public void setonChangeDramaSetListener(DramaSetChangeListener dramaSetChangeListener) {
        listener = dramaSetChangeListener;
    }

    /**
     * Covers startIndex up to but not including endIndex, with endIndex capped at the list size;
     * each index still passes the checks in markDramaLocked.
     */
    public void markDramaRangeLocked(int startIndex, int endIndex) {
        if (endIndex > this.allDramas.size()) {
            endIndex = this.allDramas.size();
        }
        for (int i = startIndex; i < endIndex; i++) {
            markDramaLocked(i);
        }
    }

    /**
     * Only positions 1 to size minus 1 are changed, so index 0 is never touched. Setting enabled
     * to true hides the block overlay for that item when it is bound.
     */
    private void markDramaLocked(int position) {
        if (position > 0 && position < this.allDramas.size()) {
            this.allDramas.get(position).enabled = true;
        }
    }

    /**
     * Does nothing when no episodes are set; otherwise it opens on the tab last selected, which is
     * the first tab after setData.
     */
    public void showPlayingTitle(String dramaName, int playIndex) {
        if (CollectionUtils.isEmpty(this.allDramas)) {
            return;
        }
        TextView title = findViewById(R.id.tv_drama_selection_title);
        title.setText(String.format("合集·《%s》第%d集", dramaName, playIndex));

        setVisibility(VISIBLE);
        startAnimation(showAnimation);
        switchToSet(currentIndex);
    }

    private void playHideAnimation() {
        startAnimation(hideAnimation);
    }

    private void onTitleClick() {
        playHideAnimation();
    }

    /**
     * Tapping the tab already shown is ignored so the grid is not rebuilt.
     */
    private void selectDramaSet(int setIndex) {
        if (currentIndex == setIndex) {
            return;
        }
        switchToSet(setIndex);
    }

    /**
     * Greys out the previous tab label before darkening the new one; on the first call both refer
     * to tab 0.
     */
    private void switchToSet(int setIndex) {
        titleViews[currentIndex].setTextColor(Color.parseColor("#979797"));
        currentIndex = setIndex;
        titleViews[setIndex].setTextColor(Color.parseColor("#222222"));

        if (currentDramas == null) {
            currentDramas = new ArrayList<>();
        }
        currentDramas.clear();
        int max = (currentIndex + 1) * 30;
        if (max > allDramas.size()) {
            max = allDramas.size();
        }
        // For tab 2 with 65 episodes, this copies allDramas[60..65), the last 5 options, and then
        // the whole grid is redrawn.
        currentDramas.addAll(allDramas.subList(currentIndex * 30, max));
        adapter.notifyDataSetChanged();
    }

    public class DramaSetViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private ImageView coverView;
        private ImageView blockView;

        public DramaSetViewHolder(@NonNull @Ignored View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tv_drama_title);
            coverView = itemView.findViewById(R.id.iv_drama_cover);
            blockView = itemView.findViewById(R.id.iv_block);
        }
    }
}
