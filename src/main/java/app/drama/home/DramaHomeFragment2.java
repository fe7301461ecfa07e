/*
 * Builds a short-drama home page: a 5-column grid of genre tabs above a 3-column drama list, a
 * history strip, and buttons for the hot-list, follow and search screens. Setup waits for
 * VideoRewardManager's free-video callback, which stores the "kstheatricalID" value and then runs
 * initView. Choosing a tab reloads the list by option code. The list's data callback switches
 * between the list and the empty view, keeps the first showId for the follow screen, and may
 * splice a full-width entry item into a page. A lifecycle hook on the detail screen makes the next
 * visible state refresh the history strip.
 */
package app.drama.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.funwatch.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import com.app.core.ui.base.BaseSwipeFragment;

import app.drama.history.view.DramaListLayout;
import app.drama.search.ui.DramaSearchActivity;
import drama.hotlist.DramaHotListActivity;
import app.drama.view.LatestDramaView;
import app.drama.view.HistoryView;
import app.drama.main.module.constant.DramaSource;
import solrivo.sqw5.pdajhlw6.bykvld6.ttujgtxdpq2.ndbtncomd7.FollowHistoryActivity;
import app.drama.detail2.DramaDetailCdpActivity;

import app.webview.WebViewConfig;

import app.model4.TagOption;
import app.model4.ShowItem;

import app.core.ServiceLocator;

import annotation.Ignored;

import app.util5.ToastUtil;

import app.compilation.CompilationManager;
import app.media.VideoRewardManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 短剧首页
 */
public class DramaHomeFragment2 extends BaseSwipeFragment {
    private HistoryView historyView;
    private View emptyView;
    private DramaListLayout dramaListView;
    /**
     * Selection is kept in two places: each TagOption's selected flag drives styling at bind time,
     * and selectedTab indexes the current tab; selectTab updates both together.
     */
    private List<TagOption> tabs = new ArrayList<>();
    private int selectedTab = 0;
    /**
     * Set to the showId of the first item of a code-1 load; openFollowDrama will not open the
     * follow screen until this is set.
     */
    private String firstEpisodeId;
    /**
     * Read from the free-video payload and null when the payload is null; the entry item is built
     * only when this is non-empty.
     */
    private String dramaId;
    /* 是否需要刷新页面,从播放页面返回首页刷新 */
    private boolean needRefresh;
    private Utils.ActivityLifecycleCallbacks lifecycleCallbacks;

    public static DramaHomeFragment2 newInstance() {
        Bundle args = new Bundle();
        DramaHomeFragment2 fragment = new DramaHomeFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_cdp_drama_home;
    }

    @Override
    public boolean isPaddingEnabled() {
        return true;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // View setup is deferred to the fetch callback, so no view is wired until loadDramaId
        // runs.
        VideoRewardManager.getInstance().fetchFreeVideoControl(this::loadDramaId);
    }

    private void loadDramaId(JSONObject payload) {
        dramaId = payload == null ? null : payload.optString("kstheatricalID");
        initView();
    }

    @Override
    public void onDestroyView() {
        // Null when the fetch callback never reached initView, in which case no lifecycle hook was
        // registered.
        if (lifecycleCallbacks != null) {
            ActivityUtils.removeActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        super.onDestroyView();
    }

    private void initView() {
        historyView = (HistoryView) findViewById(R.id.view_history);
        historyView.setSourceType(getSourceType());
        // initDramaList must run before initTabs, because initTabs ends by calling loadDramas on
        // dramaListView, which initDramaList assigns.
        initDramaList();
        initTabs();
        ActivityUtils.addActivityLifecycleCallbacks(lifecycleCallbacks = new Utils.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull @Ignored Activity activity) {
                super.onActivityCreated(activity);
                // Any creation of the detail activity flags the page, so onFragmentVisible
                // refreshes the history strip when the user returns.
                if (DramaDetailCdpActivity.class.getName().equals(activity.getLocalClassName())) {
                    needRefresh = true;
                }
            }
        });
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_new_hot_drama), () -> openNewHotDrama());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_follow_drama), () -> openFollowDrama());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_search_drama), () -> openSearch());
        // The red-packet group entry is made visible and clickable only when the SDK reports a
        // debug build; otherwise it keeps the visibility set by its layout.
        if (ServiceLocator.getSdkInfoService().isDebug()) {
            TextView rpGroupView = findViewById(R.id.tv_tab_red_packet_group);
            rpGroupView.setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(rpGroupView, () -> openRedPacketGroup());
        }
    }

    private void openRedPacketGroup() {
        ServiceLocator.getInstance();
        // Opens the platform web view at the service's base URL plus a fixed path, then sends a
        // navigation statistics event.
        ServiceLocator.getPlatformService().init(getActivity(),
                new WebViewConfig().setUrl(
                        ServiceLocator.getPlatformService().getBaseUrl()
                                + "luckygroup/chat/list2"));
        QfqStatistics.create("navigation_function").params("function", "领红包").send();
    }

    private void initTabs() {
        tabs.clear();
        tabs.add(new TagOption("推荐", -1, true));
        tabs.add(new TagOption("逆袭", 102));
        tabs.add(new TagOption("热血", 104));
        tabs.add(new TagOption("爱情", 99));
        tabs.add(new TagOption("总裁", 108));
        tabs.add(new TagOption("家庭", 100));
        tabs.add(new TagOption("农村", 103));
        tabs.add(new TagOption("虐爱", 110));
        tabs.add(new TagOption("猎奇", 101));
        tabs.add(new TagOption("其他", -2));
        // Index 0 is the first tab, which is created with selected set to true, so the flag and
        // the index agree after a reset.
        selectedTab = 0;
        RecyclerView tabList = findViewById(R.id.rv_tab);
        tabList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull @Ignored Rect outRect, @NonNull @Ignored View view, @NonNull @Ignored RecyclerView parent, @NonNull @Ignored RecyclerView.State state) {
                // 除最后一行外，每项显示底部间隙
                int s = tabs.size() % 5;
                // fs is the number of tabs before the last 5-wide row. With the 10 tabs here, 10 %
                // 5 = 0, so fs = 5 and positions 0-4 get an 11dp bottom gap. With 12 tabs, 12 % 5
                // = 2 gives fs = 10, so only the two-item last row gets no gap.
                int fs = s == 0 ? tabs.size() - 5 : tabs.size() - s;
                if (parent.getChildAdapterPosition(view) < fs) {
                    outRect.set(0, 0, 0, SizeUtils.dp2px(11));
                } else {
                    outRect.set(0, 0, 0, 0);
                }
            }
        });
        tabList.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        tabList.setAdapter(new RecyclerView.Adapter() {

            @Override
            public int getItemCount() {
                return tabs.size();
            }

            @Override
            public void onBindViewHolder(@NonNull @Ignored RecyclerView.ViewHolder holder, int position) {
                TagOption tab = tabs.get(position);
                TextView v = (TextView) holder.itemView;
                v.setText(tab.label);
                updateTabStyle(v, tab.selected);
                QfqFunctionUtil.setClickEvent(holder.itemView, () -> selectTab(tab, tabList, position, v));
            }

            private void selectTab(TagOption tab, RecyclerView tabList, int position, TextView v) {
                // Tapping a tab whose option code matches the current one does nothing, so the
                // same list is not reloaded.
                if (tab.optionCode == tabs.get(selectedTab).optionCode) {
                    return;
                }
                tab.selected = true;
                tabs.get(selectedTab).selected = false;
                // The previous tab is restyled through its holder's view, and the new tab is
                // restyled directly through the bound view.
                updateTabStyle((TextView) tabList.findViewHolderForAdapterPosition(selectedTab).itemView, false);
                selectedTab = position;
                updateTabStyle(v, true);
                // 选中后 刷新列表
                dramaListView.loadDramas(tab.optionCode);
            }

            @Override
            @NonNull
            @Ignored
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @Ignored ViewGroup parent, int viewType) {
                return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_cdp_drama_home_2_tab_indicator_view, parent, false));
            }
        });
        // Loads the default tab's dramas once the tab list exists.
        dramaListView.loadDramas(tabs.get(selectedTab).optionCode);
    }

    private void updateTabStyle(TextView v, boolean selected) {
        // A selected tab gets 16sp white text and the filled indicator background; others get 15sp
        // grey text and the unselected background.
        v.setTextSize(selected ? 16.f : 15.f);
        v.setTextColor(selected ? 0xffffffff : 0xff747474);
        v.setBackgroundResource(selected ? R.drawable.cdp_drama_home_4_tab_indicator : R.drawable.cdp_drama_home_4_tab_indicator_unselected);
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        if (isVisibleToUser) {
            /* 从短剧页面返回 则刷新正在追 */
            if (needRefresh) {
                // The flag is cleared first, so one visit to the detail screen leads to one
                // history update, done by setting the source type again.
                needRefresh = false;
                if (historyView != null) {
                    historyView.setSourceType(getSourceType());
                }
            }
            // The compilation flag works as a one-shot: it is switched off before the latest-drama
            // view is shown for this source type.
            if (CompilationManager.getInstance().isEnabled()) {
                CompilationManager.getInstance().setEnabled(false);
                LatestDramaView itemView = findViewById(R.id.view_latest_drama_history);
                itemView.showForDrama(getSourceType().getType());
            }
        }
    }

    private void initDramaList() {
        emptyView = findViewById(R.id.tv_data_empty);
        dramaListView = findViewById(R.id.view_drama_list);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Type-1 items fill all 3 spans, so the entry sits on its own row; every other
                // item takes one column.
                if (dramaListView.getItemViewType(position) == 1) {
                    // 快手短剧 快手短剧入口单独占一行
                    return 3;
                }
                return 1;
            }
        });
        dramaListView.setLayoutManager(layoutManager);
        dramaListView.setOnDataBackListen(new DramaListLayout.OnDataBackListener() {
            @Override
            public void onDataLoaded(int code, List<ShowItem> list) {
                if (list != null && list.size() > 0) {
                    // Only code 1 records firstEpisodeId and switches from the empty view to the
                    // list; code 2 only receives the entry item, and an empty code-2 result
                    // changes nothing.
                    if (code == 1) {
                        firstEpisodeId = list.get(0).showId;
                        if (emptyView.getVisibility() == View.VISIBLE) {
                            emptyView.setVisibility(View.GONE);
                        }
                        if (dramaListView.getVisibility() != View.VISIBLE) {
                            dramaListView.setVisibility(View.VISIBLE);
                        }
                    } else if (code == 2) {
                        // 快手短剧入口 构造一条数据
                        if (!TextUtils.isEmpty(dramaId)) {
                            ShowItem item = new ShowItem();
                            item.title = "ks_drama_" + dramaId;
                            item.showId = "ks_99";
                            // 3列布局 使他的位置显示在第3的倍数的位置上
                            int s = dramaListView.getAdapter().getItemCount() % 3;
                            // s counts the items already in the last partial row. If this batch
                            // follows the current items, inserting at 6 - s puts the entry at an
                            // adapter index that is a multiple of 3: with 7 items, s = 1 and p =
                            // 5, so it lands at 7 + 5 = 12, the start of a row. Batches too short
                            // for this get the entry at index 0.
                            if (list.size() + s >= 6) {
                                // 需要移动的位置
                                int p = 6 - s;
                                list.add(p, item);
                            } else {
                                list.add(0, item);
                            }
                        }
                    }
                } else {
                    if (code == 1) {
                        showEmptyState();
                    }
                }
            }

            @Override
            public void onError() {
                // Any load error replaces the list with the empty view, whichever tab or page
                // failed.
                showEmptyState();
            }
        });

    }

    private void showEmptyState() {
        if (emptyView.getVisibility() != View.VISIBLE) {
            emptyView.setVisibility(View.VISIBLE);
        }
        if (dramaListView.getVisibility() == View.VISIBLE) {
            dramaListView.setVisibility(View.GONE);
        }
    }

    private void openNewHotDrama() {
        Intent intent = new Intent(getApplicationContext(), DramaHotListActivity.class);
        startActivity(intent);
    }

    private void openFollowDrama() {
        // Until a code-1 load has supplied a first showId, a wait toast is shown instead of the
        // follow screen.
        if (TextUtils.isEmpty(firstEpisodeId)) {
            ToastUtil.showShortToast("数据加载中,请稍后点击");
            return;
        }
        FollowHistoryActivity.start(getActivity(), getSourceType().getType(), firstEpisodeId);
    }

    private DramaSource.SourceTypeEnum getSourceType() {
        // Every caller here (history strip, latest-drama view and follow screen) gets the same
        // fixed source type.
        return DramaSource.SourceTypeEnum.DRAMA_CDP;
    }

    private void openSearch() {
        Intent intent = new Intent(getActivity(), DramaSearchActivity.class);
        startActivity(intent);
    }

}
