/*
 * Builds a drama home screen shared by source-specific subclasses: a rotating search hint, a
 * watch-history view, and a tab bar paired with a ViewPager2 of DramaClassifyFragment pages.
 * onCreateView sets up search, history and tabs in that order. The tab set is built only when
 * VideoRewardManager returns its free-video control JSON, which setupTabs combines with a bundled
 * asset file and passes to the subclass's bindTabs. The tabs list and the parallel fragments list
 * are shared state read by the pager adapter. An app-wide lifecycle callback marks history stale
 * when a player activity opens, and onFragmentVisible consumes that mark.
 */
package app.ellatia.home;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.Utils;
import com.drama.funwatch.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import com.app.core.ui.base.BaseSwipeFragment;

import app.drama.view.HistoryView;
import app.drama.view.LatestDramaView;
import app.drama.search.SearchActivity;
import app.drama.detail2.DramaPlayerActivity;
import app.drama.upload.UploadMainActivity;
import app.drama.main.module.constant.DramaSource;
import solrivo.sqw5.pdajhlw6.bykvld6.ttujgtxdpq2.ndbtncomd7.FollowDramaListActivity;
import app.drama.module.feature.ui.home.DramaClassifyFragment;

import app.util5.NetRequest;
import app.util5.FileUtils2;
import app.util5.ChannelUtils;

import app.ad.text.TextCarousel;

import app.core.ServiceLocator;
import app.core.HttpClient;
import app.core.CallbackUtil;

import app.media.VideoRewardManager;

import app.catalog.ItemListResponse;
import app.catalog.CatalogItem;
import app.catalog.CategoryItem;
import app.catalog.ClassifyResponse;

import annotation.Ignored;

import app.ellatia.EllatiaRepository;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract  class DramaHomeFragment2 extends BaseSwipeFragment {
    /**
     * Rotates top-search titles through the search TextSwitcher. It is created in initSearch and
     * cancelled in onDestroyView, so it stops scheduling text changes once the view is gone.
     */
    private TextCarousel searchHelper;
    /**
     * Categories shown as tabs, filled by the subclass in bindTabs. Its size is the pager's item
     * count, so it must stay the same length as fragments.
     */
    public List<CategoryItem> tabs = new ArrayList<>();
    /**
     * Holds one page per entry in tabs, at the same index. The adapter returns these instances
     * directly rather than creating new ones.
     */
    private ArrayList<DramaClassifyFragment> fragments = new ArrayList<>();
    private HistoryView historyView;

    // 标记从播放页返回时需要刷新的标志
    public boolean historyRefreshPending = false;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_home_v2;
    }

    /**
     * Factory for the TextSwitcher children: grey 15sp text, vertically centred and filling the
     * switcher, so successive hints appear in the same area.
     */
    private View createSearchItemView() {
        TextView textView = new TextView(getContext());
        textView.setTextColor(0xff9fa2a4);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        textView.setLayoutParams(params);
        return textView;
    }

    /**
     * Runs once, from the free-video control callback. json may be null, in which case only the
     * bundled asset config is passed on. Tabs and fragments are cleared here, then rebuilt.
     */
    private void setupTabs(TabLayout tabLayout, ViewPager2 viewPager2, JSONObject json) {
        ClassifyResponse abTestRes = null;
        if (json != null) {
            abTestRes = QfqStringUtil.fromJson(json.toString(), ClassifyResponse.class);
        }

        // The bundled asset is read and parsed on every call, even when remote categories exist,
        // so bindTabs can choose between the two.
        ClassifyResponse assetRes = QfqStringUtil.fromJson(FileUtils2.readAssetText(getActivity(), "drama_tab_display.json"), ClassifyResponse.class);
        // Everything is cleared before bindTabs because the subclasses only append to tabs.
        // Without this, a second call would duplicate every tab and page.
        tabs.clear();
        fragments.clear();
        tabLayout.removeAllTabs();
        bindTabs(abTestRes, assetRes);


        // Builds each tab and its page at the same index, so pager position N always shows the
        // category of tab N. Because removeAllTabs left the bar empty, TabLayout selects the first
        // added tab, and the selection listener registered in initTabs styles it.
        for (int i = 0; i < tabs.size(); i++) {
            CategoryItem tab = tabs.get(i);
            TabLayout.Tab newTab = tabLayout.newTab();
            newTab.setCustomView(R.layout.drama_v2_4_tab_indicator_view);
            // The indicator layout's root must be a TextView, since the selection listener casts
            // the same custom view again.
            TextView text = (TextView) newTab.getCustomView();
            text.setText(tab.name);
            tabLayout.addTab(newTab);
            // Each page is keyed by the category key and the source type string. For example, the
            // fallback tab gives key "-1".
            DramaClassifyFragment fragment = DramaClassifyFragment.newInstance(tab.key, getSourceType().getTypeStr());
            fragments.add(fragment);
        }
        // The adapter is attached in initTabs before the control fetch starts. This call makes
        // ViewPager2 re-read getItemCount and createFragment for the rebuilt lists.
        if (viewPager2.getAdapter() != null) {
            viewPager2.getAdapter().notifyDataSetChanged();
        }
        // Resets to the first page without animation. The page callback then keeps the tab bar
        // selection in step.
        viewPager2.setCurrentItem(0, false);
    }

    private void initHistoryView() {
        historyView = findViewById(R.id.view_history);
        // 视图布局完成后再设置来源类型
        historyView.post(() -> refreshHistory());
    }

    /**
     * Hands the history view this fragment's source type. onFragmentVisible repeats the same call
     * when a refresh is pending.
     */
    private void refreshHistory() {
        historyView.setSourceType(getSourceType());
    }

    /**
     * Identifies which drama source this screen serves. It is used for the history view, the page
     * fragments, the search request, the follow list and the latest-drama view.
     */
    public abstract DramaSource.SourceTypeEnum getSourceType();

    /**
     * Subclasses append categories to tabs from the remote response or the asset response, either
     * of which may be null. tabs is already empty when this runs.
     */
    public abstract void bindTabs(ClassifyResponse abTestRes, ClassifyResponse assetRes);

    /**
     * Selected tabs are drawn at 18sp in dark text, unselected ones at 15sp in grey. Applied from
     * the tab selection listener.
     */
    private void styleTabText(TextView tabTextView, boolean selected) {
        tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? 18f : 15f);
        tabTextView.setTextColor(selected ? 0xff222222 : 0xff747474);
    }

    private void initTabs() {
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        tabLayout.setTabRippleColor(ColorStateList.valueOf(Color.WHITE));

        ViewPager2 viewPager2 = findViewById(R.id.viewPager);
        // Serves the prebuilt fragments by position and sizes itself from tabs, so the pager shows
        // nothing until setupTabs fills both lists.
        viewPager2.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Ignored
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return tabs.size();
            }
        });
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The position checks here and in onTabSelected stop the two listeners from
                // re-triggering each other when one side moves the other.
                if (tabLayout.getSelectedTabPosition() != position) {
                    tabLayout.selectTab(tabLayout.getTabAt(position), true);
                }
            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tabTextView = (TextView) tab.getCustomView();
                styleTabText(tabTextView, true);
                if (viewPager2.getCurrentItem() != tab.getPosition()) {
                    // Jumps without smooth scrolling, so tapping a distant tab does not page
                    // through the ones in between.
                    viewPager2.setCurrentItem(tab.getPosition(), false);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tabTextView = (TextView) tab.getCustomView();
                styleTabText(tabTextView, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Tabs are built only inside this callback, which receives the control JSON or null.
        VideoRewardManager.getInstance().fetchFreeVideoControl(json -> setupTabs(tabLayout, viewPager2, json));
    }


    private void openSourceList() {
        SearchActivity.start(getActivity(), getSourceType());
    }

    private void openFollowList() {
        // The follow list receives the value of the source type's getType() under the "source"
        // extra.
        startActivity(new Intent(getActivity(), FollowDramaListActivity.class).putExtra("source", this.getSourceType().getType()));
    }

    private void initSearch() {
        TextSwitcher textSwitcher = findViewById(R.id.ts_search);
        textSwitcher.setFactory(() -> createSearchItemView());
        // handler comes from the base fragment. The carousel stays empty until the top-search
        // request succeeds.
        searchHelper = new TextCarousel(handler, textSwitcher);

        // Requests the first page of ten top-search entries for this source. Only their titles are
        // used, as search hints.
        NetRequest.postRequest(ServiceLocator.getPlatformService().getBaseUrl(), "ellatia/top-search")
                .addParam("pn", 1)
                .addParam("ps", 10)
                .addParam("source", getSourceType().getTypeStr())
                .send(new HttpClient.ResponseCallback<ItemListResponse>() {
                    @Override
                    public Class<ItemListResponse> getClazz() {
                        return ItemListResponse.class;
                    }

                    @Override
                    public void onSuccess(ItemListResponse data) {
                        // Drops responses that arrive after the fragment is destroyed, because the
                        // carousel has already been cancelled by then.
                        if (isFragmentDestory()) {
                            return;
                        }
                        if (data != null && CollectionUtils.isNotEmpty(data.items)) {
                            ArrayList<String> list = new ArrayList<>();
                            for (CatalogItem item : data.items) {
                                list.add(item.title);
                            }
                            // An empty or missing list leaves the carousel untouched, so no
                            // rotation is scheduled.
                            searchHelper.setTexts(list);
                            searchHelper.schedule();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        // Errors, finish events and extended responses are only forwarded to
                        // CallbackUtil. No hint is shown on failure.
                        CallbackUtil.notifyError(this, error);
                    }

                    @Override
                    public void onFinish(boolean isSuccess) {
                        CallbackUtil.notifyFinish(this, isSuccess);
                    }

                    @Override
                    public void onExtResponse(JSONObject response) {
                        CallbackUtil.notifyExtResponse(this, response);
                    }
                });
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Search and history are set up before tabs. initTabs starts the control fetch whose
        // callback fills the pager.
        initSearch();
        initHistoryView();
        initTabs();

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), () -> openFollowList());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ts_search), () -> openSourceList());

        // 监听页面生命周期，打开播放页后标记需要刷新历史视图
        ActivityUtils.addActivityLifecycleCallbacks(lifecycleCallbacks = new Utils.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull @Ignored Activity activity) {
                super.onActivityCreated(activity);
                // Runs for activities created anywhere in the app while this view exists. Only a
                // player activity marks history for refresh on the next visible event.
                if (activity instanceof DramaPlayerActivity) {
                    historyRefreshPending = true;
                }
            }
        });

        // The hidden upload entry is wired only when the channel string equals "10000".
        if ("10000".equals(ChannelUtils.getChannel(getActivity()))) {
            // ClickUtils.OnMultiClickListener(10, 200) calls onTriggerClick only after ten taps on
            // the toolbar, each within 200 ms of the previous one. Single taps do nothing.
            findViewById(cn.widget.sdk.R.id.ll_toolbar).setOnClickListener(new ClickUtils.OnMultiClickListener(10, 200) {
                @Override
                public void onBeforeTriggerClick(View v, int viewClick) {

                }

                @Override
                public void onTriggerClick(View v) {
                    startActivity(new Intent(getActivity(), UploadMainActivity.class));
                }
            });
        }
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        if (visible) {
            // 从播放页返回时才刷新历史视图
            if (historyRefreshPending) {
                // The flag is cleared before the refresh, so one player launch causes at most one
                // setSourceType call.
                historyRefreshPending = false;
                if (historyView != null)
                    historyView.setSourceType(getSourceType());
            }

            // The repository's focused flag is also consumed once: it is reset before the
            // latest-drama view is shown for this source's type value.
            if (EllatiaRepository.getInstance().getFocused()) {
                EllatiaRepository.getInstance().setFocused(false);
                LatestDramaView dramaView = findViewById(R.id.view_latest_drama_history);
                dramaView.showForDrama(getSourceType().getType());
            }
        }
    }

    /**
     * Held so onDestroyView can remove the same app-wide listener registered in onCreateView.
     */
    private Utils.ActivityLifecycleCallbacks lifecycleCallbacks;

    @Override
    public void onDestroyView() {
        // Unregistering here keeps the app-wide callback from outliving the view. The carousel is
        // cancelled next so it stops scheduling text changes.
        if (lifecycleCallbacks != null)
            ActivityUtils.removeActivityLifecycleCallbacks(lifecycleCallbacks);
        if (searchHelper != null) {
            searchHelper.cancel();
        }
        super.onDestroyView();
    }


}
