/*
 * A LinearLayout bottom navigation bar that builds one tab view per module given to setData and
 * keeps the index of the page being shown. Each tab inflates one of three item layouts, and its
 * icon, tint, title color, size and click handling come from the module's config and from whether
 * the module reports itself as showing. All selection goes through selectTab, which deselects the
 * old module, selects the new one, rebinds both tabs, notifies the listener, reports statistics
 * and then clears that tab's dot. Dot badges and anchored tip popups come from A/B test tab
 * configs; dots are bound on window focus gain until the first tip popup exists. Bar height is
 * fixed at 49 or 72 dp.
 */
package app.sdk.base.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.sdk.base.ResourceIds;

import ads4.AdSdkManager;

import app.module.AbTestManager;
import app.module.TabConfig;

import app.update.ui.AnchorPopup;

import app.util9.ScreenUtil;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class BottomTabBar extends LinearLayout {

    /**
     * Holders keyed by module index, created lazily by getTabHolder and then reused; refreshTab,
     * setDotState and updateTabTip do nothing for an index not yet stored here.
     */
    private final SparseArray<TabHolder> tabHolders;
    private List<IQfqModule> modules;
    /**
     * Set from the A/B test manager in setData and afterwards changed only by selectTab, and only
     * for tabs whose action is not 1.
     */
    private int curPageIndex = 0;
    private OnTabSelectedListener onTabSelectedListener;
    /**
     * Stays null until the first updateTabTip call; while it is null, every window focus gain
     * rebinds all dots.
     */
    private SparseArray<AnchorPopup> tipViews;
    /**
     * Exact bar height in pixels, recomputed by updateTabHeight and forced on the bar in
     * onMeasure.
     */
    private int tabHeight;
    private boolean protruding;
    /**
     * Starts true; setData clears it for the first module whose ext map has clipChildren false,
     * and nothing sets it back, so later tabs use the no-clip layout and the enlarged selected
     * style in bindTab.
     */
    private boolean clipChildren;

    public BottomTabBar(Context context) {
        this(context, null);
    }

    public BottomTabBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomTabBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BottomTabBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        modules = new ArrayList<>();
        tabHolders = new SparseArray<>();
        clipChildren = true;
        // The base layout is inflated into the bar itself; setData later calls removeAllViews,
        // which drops these children once data arrives.
        LayoutInflater.from(context).inflate(ResourceIds.layout.qfq_tab_layout, this);
        // protruding is still false here, so the initial height is 49 dp.
        updateTabHeight();
    }

    private void onTabClick(int index, View view) {
        selectTabAndNotify(index);
    }

    /**
     * Returns null for an index outside the module list. Once cached, a holder is returned as is,
     * so the layout chosen at creation is kept; a protruding config takes precedence over the clip
     * flag when picking it.
     */
    private TabHolder getTabHolder(int index) {
        if (index < 0 || index >= modules.size()) {
            return null;
        }
        IQfqModule module = modules.get(index);
        QfqModuleConfig moduleConfig = module.getConfig();
        TabHolder holder = tabHolders.get(index);
        if (holder == null) {
            View view;
            if (moduleConfig.isProtruding()) {
                view = LayoutInflater.from(getContext()).inflate(ResourceIds.layout.qfq_protruding_item_tab, this, false);
            } else {
                if (clipChildren) {
                    view = LayoutInflater.from(getContext()).inflate(ResourceIds.layout.qfq_item_tab, this, false);
                } else {
                    view = LayoutInflater.from(getContext()).inflate(ResourceIds.layout.qfq_no_clip_children_item_tab, this, false);
                }
            }
            holder = new TabHolder(view);
            tabHolders.append(index, holder);
        }
        return holder;
    }

    /**
     * selected is true for user clicks and selectPage(…, true), and only then are statistics
     * reported. There is no bounds check, so an invalid index throws from modules.get. Example:
     * curPageIndex 0, tap on tab 2 with action 0: module 0 gets onModuleSelected(false, false) and
     * tab 0 is rebound, module 2 gets (true, true), the listener receives 2, statistics(true)
     * runs, tab 2 is rebound, curPageIndex becomes 2 and tab 2's dot is updated.
     */
    private void selectTab(int index, boolean selected) {
        IQfqModule module = modules.get(index);
        QfqModuleConfig moduleConfig = module.getConfig();
        boolean statistics = AdSdkManager.getRewardApi().isStatisticsEnabled();
        // Action 1 tabs only notify the module and never become the current page
        if (1 == moduleConfig.getAction()) {
            module.onModuleSelected(getContext(), false, selected);
            if (selected && statistics) {
                module.statistics(true);
            }
            return;
        }

        // Re-selecting the current page is a no-op, so the listener and statistics do not fire
        // again.
        if (curPageIndex == index) {
            return;
        }
        // The old module is deselected and its tab rebound before the new one is selected, because
        // bindTab reads each module's isShowing state to pick colors and images.
        modules.get(curPageIndex).onModuleSelected(getContext(), false, false);
        refreshTab(curPageIndex);
        module.onModuleSelected(getContext(), true, selected);
        if (onTabSelectedListener != null) {
            onTabSelectedListener.onTabSelected(index);
        }
        if (selected && statistics) {
            module.statistics(true);
        }
        refreshTab(index);
        curPageIndex = index;
        updateTabDot(index, moduleConfig);
    }

    /**
     * Acts only when a visible tab config exists and the module allows dots. Clearing pageType
     * stops later bindDotView calls from showing the dot again, and a non-empty icon means a tip
     * may be open, so it is dismissed.
     */
    private void updateTabDot(int index, QfqModuleConfig config) {
        TabConfig tabConfig = AbTestManager.getInstance().findTabConfig(config.getUrl(), config.getName());
        if (tabConfig != null && tabConfig.visible && config.isShowTabDot()) {
            if (tabConfig.pageType != null) {
                setDotState(index, View.GONE);
                tabConfig.pageType = null;
            }
            if (!TextUtils.isEmpty(tabConfig.icon)) {
                updateTabTip(index, tabConfig, false);
            }
            if (tabConfig.locked) {
                // The preference key uses the title, falling back to the url when the title is
                // empty, and stores the whole tab config as JSON.
                String key = TextUtils.isEmpty(tabConfig.title) ? tabConfig.url : tabConfig.title;
                QfqPreferencesUtil.putString(getContext(), "TAB_DOT_KEY_PREFIX_" + key,
                        QfqStringUtil.toJson(tabConfig));
            }
        }
    }

    private void refreshTab(int index) {
        TabHolder holder = tabHolders.get(index);
        if (holder == null) {
            return;
        }
        bindTab(holder, index);
    }

    /**
     * Selected state comes from module.isShowing(), not from curPageIndex. When selected with tint
     * enabled and no selected image, the normal image is loaded and tinted with the selected
     * color; with a selected image no tint is applied.
     */
    private void bindTab(TabHolder holder, int index) {
        if (index < 0 || index >= modules.size()) {
            return;
        }
        IQfqModule module = modules.get(index);
        QfqModuleConfig config = module.getConfig();
        String img;
        boolean useIconTint = config.isUseIconTint();
        if (module.isShowing()) {
            img = config.getSelectedImg();
            if (useIconTint && TextUtils.isEmpty(img)) {
                holder.iconView.setImageTintList(ColorStateList.valueOf(parseColorOrDefault(config.getSelectedColor())));
            } else {
                holder.iconView.setImageTintList(null);
            }

            if (TextUtils.isEmpty(img)) {
                img = config.getNormalImg();
            }
            holder.titleView.setTextColor(parseColorOrDefault(config.getSelectedColor()));
        } else {
            img = config.getNormalImg();
            holder.iconView.setImageTintList(useIconTint ?
                    ColorStateList.valueOf(parseColorOrDefault(config.getNormalColor())) : null);
            holder.titleView.setTextColor(parseColorOrDefault(config.getNormalColor()));
        }
        // Without clipping the selected tab grows taller than the bar
        if (!clipChildren) {
            ViewGroup.LayoutParams params = holder.tabView.getLayoutParams();
            if (module.isShowing()) {
                params.height = ScreenUtil.dp2px(getContext(), 66);
                holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);

                if (holder.constraintSet != null) {
                    holder.constraintSet.constrainWidth(holder.iconView.getId(), ScreenUtil.dp2px(getContext(), 48));
                    holder.constraintSet.constrainHeight(holder.iconView.getId(), ScreenUtil.dp2px(getContext(), 44));
                }
            } else {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                int iconWidth = ScreenUtil.dp2px(getContext(), 32);
                if (holder.constraintSet != null) {
                    holder.constraintSet.constrainWidth(holder.iconView.getId(), iconWidth);
                    holder.constraintSet.constrainHeight(holder.iconView.getId(), iconWidth);
                }
            }
            holder.tabView.setLayoutParams(params);
            // constraintSet exists only when the tab root is a ConstraintLayout, so the cast in
            // applyTo holds whenever it runs.
            if (holder.constraintSet != null) {
                holder.constraintSet.applyTo((ConstraintLayout) holder.tabView);
            }
        }

        // Falls back to the default tab drawable when the image cannot be loaded.
        QfqImageUtil.load(holder.iconView, img, 0, 0, 0, ResourceIds.drawable.icon_default_tab);

        // Protruding tabs take clicks on the icon and title separately over a transparent
        // background; other tabs take clicks on the content view. Each bind replaces the previous
        // listeners with ones capturing this index.
        if (config.isProtruding()) {
            holder.tabView.setBackgroundColor(0);
            holder.iconView.setOnClickListener(view -> onTabClick(index, view));
            holder.titleView.setOnClickListener(view -> onTextClick(index, view));
        } else {
            // No-clip tabs keep the background from their own layout, since the bar's background
            // is set in setData instead.
            if (clipChildren) {
                holder.tabView.setBackgroundResource(ResourceIds.drawable.bg_bottom_tab_view);
            }
            holder.contentView.setOnClickListener(view -> onContentClick(index, view));
        }
        holder.titleView.setText(config.getTitle());
    }

    private void updateTabHeight() {
        // Must run before measuring; setData calls it after reading the protruding flag.
        if (protruding) {
            tabHeight = ScreenUtil.dp2px(getContext(), 72);
        } else {
            tabHeight = ScreenUtil.dp2px(getContext(), 49);
        }
    }

    private void selectTabAndNotify(int index) {
        selectTab(index, true);
    }

    private void onContentClick(int index, View view) {
        selectTabAndNotify(index);
    }

    private void onTextClick(int index, View view) {
        selectTabAndNotify(index);
    }

    /**
     * Empty or unparseable strings give 0, which is fully transparent. Example: "#FF0000" yields
     * 0xFFFF0000, while "abc" throws inside parseColor and yields 0.
     */
    private int parseColorOrDefault(String color) {
        if (TextUtils.isEmpty(color)) {
            return 0;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    private void showTipDelayed(int index, TabConfig tabConfig) {
        updateTabTip(index, tabConfig, true);
    }

    /**
     * Called from onWindowFocusChanged for each created tab. The dot is shown with pageType as its
     * text only when pageType is set; badge drawables and animations are looked up by resource
     * name, and a zero id or any exception leaves the dot unchanged.
     */
    private void bindDotView(int index, TabHolder holder) {
        QfqModuleConfig config = modules.get(index).getConfig();
        TabConfig tabConfig = AbTestManager.getInstance().findTabConfig(config.getUrl(), config.getName());
        if (holder != null) {
            View tabView = holder.tabView;
            if (tabView != null) {
                // Earlier tabs are drawn above later ones
                tabView.setZ(-index);
            }
        }
        if (tabConfig != null && config.isShowTabDot()) {
            if (tabConfig.pageType != null) {
                holder.dotView.setText(tabConfig.pageType);
                if (holder.constraintSet != null) {
                    holder.constraintSet.setVisibility(holder.dotView.getId(), View.VISIBLE);
                    holder.constraintSet.applyTo((ConstraintLayout) holder.tabView);
                }
                if (!StringUtils.isEmpty(tabConfig.badge)) {
                    try {
                        int drawableId = QfqResourceUtil.getDrawableId(getContext(), tabConfig.badge);
                        if (drawableId != 0) {
                            holder.dotView.setBackground(getResources().getDrawable(drawableId));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (!StringUtils.isEmpty(tabConfig.subtitle)) {
                    try {
                        int animationId = QfqResourceUtil.getAnimId(getContext(), tabConfig.subtitle);
                        if (animationId != 0) {
                            Animation animation = AnimationUtils.loadAnimation(getContext(), animationId);
                            if (animation != null) {
                                holder.dotView.startAnimation(animation);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // With tabConfig.selected, a height of 0 plus the "h,1:1" ratio makes the dot's height
            // match its width; otherwise the ratio is cleared and the height wraps the text.
            if (holder.constraintSet != null) {
                if (tabConfig.selected) {
                    holder.constraintSet.setDimensionRatio(holder.dotView.getId(), "h,1:1");
                    holder.constraintSet.constrainHeight(holder.dotView.getId(), 0);
                } else {
                    holder.constraintSet.setDimensionRatio(holder.dotView.getId(), "");
                    holder.constraintSet.constrainHeight(holder.dotView.getId(), ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                holder.constraintSet.applyTo((ConstraintLayout) holder.tabView);
            }
            if (!TextUtils.isEmpty(tabConfig.icon)) {
                // The tip is shown 500 ms later through the dot view's handler, anchored to the
                // tab view by updateTabTip.
                holder.dotView.postDelayed(() -> showTipDelayed(index, tabConfig), 500L);
            }
        }
    }

    public int getCurPageIndex() {
        return curPageIndex;
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return this.onTabSelectedListener;
    }

    public int getTabSize() {
        return null == modules ? 0 : modules.size();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The bar always takes exactly the computed tab height
        int height = MeasureSpec.makeMeasureSpec(tabHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, height);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Keys in tabHolders run 0 to n-1 after setData, so position i matches key i here. Once
        // any tip popup has been created, tipViews is non-null and focus gains stop rebinding
        // dots.
        if (hasFocus) {
            if (tipViews == null) {
                for (int i = 0; i < tabHolders.size(); i++) {
                    bindDotView(i, tabHolders.get(i));
                }
            }
        }
    }

    /**
     * Passes selected false, so the module is selected and the listener notified, but no
     * statistics are reported.
     */
    public void setCurPosition(int index) {
        selectTab(index, false);
    }

    /**
     * A null or empty list is ignored and the existing tabs stay. Otherwise the protruding flag
     * and starting index are read from the A/B test manager, the height is recomputed, all
     * children are removed and each module gets its tab in list order.
     */
    public void setData(List<IQfqModule> modules) {
        if (modules == null || modules.isEmpty()) {
            return;
        }
        protruding = AbTestManager.getInstance().isProtruding();
        curPageIndex = AbTestManager.getInstance().getCurrentIndex();

        updateTabHeight();

        this.modules = modules;

        removeAllViews();
        for (int i = 0; i < modules.size(); i++) {
            // Tabs added before the first module with clipChildren false were already built with
            // the clipped layout.
            if (clipChildren) {
                Map<String, Object> ext = modules.get(i).getConfig().getExt();
                if (ext != null) {
                    Boolean clipChildren = (Boolean) ext.get("clipChildren");
                    if (clipChildren != null && !clipChildren) {
                        this.clipChildren = false;
                        ((ViewGroup) getParent()).setClipChildren(false);
                        // A missing backgroundColor becomes the string "null", which fails to
                        // parse and yields 0.
                        setBackgroundColor(parseColorOrDefault(String.valueOf(ext.get("backgroundColor"))));
                    }
                }
            }
            // The starting module is marked showing without a listener call and with
            // statistics(false), so tab binding below sees it as selected.
            if (curPageIndex == i) {
                IQfqModule module = modules.get(i);
                module.onModuleSelected(getContext(), true, false);
                if (AdSdkManager.getRewardApi().isStatisticsEnabled()) {
                    module.statistics(false);
                }
            }
            // Each config records its list position before its tab is built.
            modules.get(i).getConfig().setTmpPos(i);
            addTab(i);
        }
    }

    /**
     * Any visibility other than VISIBLE, including INVISIBLE, is turned into GONE, and a running
     * dot animation is cancelled first. Only ConstraintLayout tabs are changed.
     */
    public void setDotState(int index, int visibility) {
        TabHolder holder = tabHolders.get(index);
        if (holder == null) {
            return;
        }
        if (visibility != View.VISIBLE) {
            if (holder.dotView.getAnimation() != null) {
                holder.dotView.getAnimation().cancel();
            }
        }
        if (holder.constraintSet != null) {
            holder.constraintSet.setVisibility(holder.dotView.getId(), visibility == View.VISIBLE ? View.VISIBLE : View.GONE);
            holder.constraintSet.applyTo((ConstraintLayout) holder.tabView);
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        this.onTabSelectedListener = onTabSelectedListener;
    }

    public IQfqModule getModuleByName(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        // Returns the first module whose config name matches exactly, skipping modules without a
        // config.
        for (IQfqModule module : modules) {
            QfqModuleConfig config = module.getConfig();
            if (config == null) {
                continue;
            }
            if (name.equals(config.getName())) {
                return module;
            }
        }
        return null;
    }

    public void selectPage(int index, boolean enable) {
        selectTab(index, enable);
    }

    /**
     * Returns null for an empty list or an index outside 0 to size-1, unlike selectTab, which has
     * no such check.
     */
    public IQfqModule getModule(int index) {
        if (modules != null && modules.size() > 0) {
            if (index >= modules.size() || index <= -1) {
                return null;
            } else {
                return modules.get(index);
            }
        } else {
            return null;
        }
    }


    /**
     * Popups are created lazily per index with the config's enabled flag and icon text; an
     * existing popup keeps its first text. Dismissing removes it, so the next show builds a new
     * one, and the first call of either kind leaves tipViews non-null.
     */
    public void updateTabTip(int index, TabConfig tabConfig, boolean isShow) {
        TabHolder holder = tabHolders.get(index);
        if (holder == null) {
            return;
        }
        if (tipViews == null) {
            tipViews = new SparseArray<>();
        }
        AnchorPopup tipPopup = tipViews.get(index);
        if (tipPopup == null) {
            tipPopup = new AnchorPopup(getContext(), tabConfig.enabled).setText(tabConfig.icon);
            tipViews.put(index, tipPopup);
        }
        if (isShow) {
            tipPopup.showAt(holder.tabView);
        } else {
            tipPopup.dismiss();
            tipViews.remove(index);
        }
    }

    /**
     * An out-of-range index yields no holder, so nothing is added. Cached views are re-added only
     * after setData's removeAllViews has detached them.
     */
    public void addTab(int index) {
        TabHolder holder = getTabHolder(index);
        if (holder != null) {
            bindTab(holder, index);
            addView(holder.tabView);
        }
    }

    /**
     * Looks up the icon, title, content and dot views by id. A ConstraintSet is cloned from the
     * root only when it is a ConstraintLayout, and all dot and size changes go through applyTo on
     * it.
     */
    public static class TabHolder {
        public View tabView;
        public ImageView iconView;
        public TextView titleView;
        public TextView dotView;
        public View contentView;
        public ConstraintSet constraintSet;

        public TabHolder(View view) {
            tabView = view;
            iconView = view.findViewById(ResourceIds.id.iv_icon);
            titleView = view.findViewById(ResourceIds.id.tv_name);
            contentView = view.findViewById(ResourceIds.id.content);
            dotView = view.findViewById(ResourceIds.id.view_dot);
            if (view instanceof ConstraintLayout) {
                constraintSet = new ConstraintSet();
                constraintSet.clone((ConstraintLayout) tabView);
            }
        }
    }

    /**
     * Called only from selectTab, with the new index, when the page actually changes for a tab
     * whose action is not 1.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(int index);
    }
}
