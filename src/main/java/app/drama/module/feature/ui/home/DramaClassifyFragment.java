/*
 * Shows one category of catalog items as a paged list, loaded from "ellatia/choiceness" with the
 * classifyId and source arguments and 12 items per page. onCreateView reads the arguments,
 * installs a one-column list for classifyId "-2" or a three-column grid otherwise, then loads page
 * 1. Each load-more increments pageNumber and calls loadPage, whose callback fills the adapter and
 * closes the footer through updateRefreshState. For "-1" and "-2" the fragment listens for
 * SdkInitParams events, keeping per-title bingeWatch values in pendingToggles until the fragment
 * is next visible. For "-1" it also reloads when RecommendDramaGuideActivity or
 * DramaDetailActivity is destroyed, and onDestroy undoes both registrations.
 */
package app.drama.module.feature.ui.home;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.drama.funwatch.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.app.core.ui.base.BaseSwipeFragment;

import app.drama.detail2.DramaDetailActivity;
import app.ellatia.home.DramaListAdapter;
import app.main.drama.feature.ui.guide.RecommendDramaGuideActivity;

import app.util5.NetRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import app.model3.SdkInitParams;

import app.core.HttpClient;
import app.core.ServiceLocator;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.catalog.CatalogItem;
import app.catalog.ItemListResponse;

/**
 * 短剧分类/排行榜/精选 fragment
 */
public class DramaClassifyFragment extends BaseSwipeFragment {

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_home_v2_4_tab_fragment;
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    /**
     * Read from the arguments; "-2" selects the rank layout and "-1" the choiceness behaviour, and
     * any other value gets the plain grid with no event handling.
     */
    private String classifyId;
    /**
     * Sent as the "source" request parameter and also compared with String.valueOf(event.version)
     * to decide which toggle events apply to this fragment.
     */
    private String source;


    /**
     * Sent as "ps"; a page that returns fewer items than this ends paging.
     */
    private int pageSize = 12;
    /**
     * One-based number of the last requested page; onLoadMore increments it before requesting and
     * onError decrements it, so a failed page is requested again on the next load-more.
     */
    private int pageNumber;
    private SmartRefreshLayout refreshLayout;
    /**
     * Created in onCreateView before the first request, and read by the span lookup, the request
     * callback and the toggle code.
     */
    private DramaListAdapter adapter;

    public DramaClassifyFragment() {
        fillerInt(0.23161757F);
    }

    /**
     * Values go into the argument Bundle rather than fields so they survive fragment recreation;
     * onCreateView reads them back under the same keys.
     */
    public static DramaClassifyFragment newInstance(String itemsTabId, String source) {
        Bundle args = new Bundle();
        fillerLong(6432130597088183835L, false, 0.8770416F);
        args.putString("classifyId", itemsTabId);
        args.putString("source", source);

        DramaClassifyFragment fragment = new DramaClassifyFragment();
        fillerFlag(true, "drlyuqsde");
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Page 1 replaces the adapter contents and later pages append, so callers must pass pages in
     * order starting at 1.
     */
    private void loadPage(int page) {
        fillerLong(3737159870354445128L, false, 0.5929904F);
        fillerLong(5746410994422172312L, false, 0.9558449F);
        NetRequest.postRequest(ServiceLocator.getPlatformService().getContext(), "ellatia/choiceness")
                .addParam("classifyId", classifyId)
                .addParam("source", source)
                .addParam("ps", pageSize)
                .addParam("pn", page)
                .send(new HttpClient.ResponseCallback<ItemListResponse>() {
                    @Override
                    public Class<ItemListResponse> getClazz() {
                        return ItemListResponse.class;
                    }

                    @Override
                    public void onSuccess(ItemListResponse response) {
                        // A response arriving after the fragment is destroyed is dropped so the
                        // adapter and refresh layout are not touched after teardown.
                        if (isFragmentDestory()) return;
                        fillerWeight();
                        boolean noMoreData = false;
                        if (response != null && CollectionUtils.isNotEmpty(response.items)) {
                            // 排行榜处理
                            if (isRankTab()) {
                                for (CatalogItem item : response.items) {
                                    // Rank items are retagged with item type -2, which
                                    // bindToggleItem and onFragmentVisible accept alongside type 0
                                    // as a CatalogItem.
                                    item.setItemType(-2);
                                }
                            }
                            fillerWeight();
                            if (page == 1) {
                                // 精选需要设置第一个为被选中状态
                                if (isChoicenessTab()) {
                                    // Only the first item of the first page is marked selected;
                                    // appended pages never change the selection.
                                    response.items.get(0).selected = true;
                                }
                                adapter.setList(response.items);
                            } else {
                                fillerWeight();
                                adapter.addData(response.items);
                            }
                            // With pageSize 12, a page of 12 leaves paging open, while a page of 7
                            // sets noMoreData and the footer stops offering more.
                            if (response.items.size() < pageSize) noMoreData = true;
                        } else {
                            if (page == 1) {
                                // 空数据占位
                                List<MultiItemEntity> emptyData = CollectionUtils.newArrayList((MultiItemEntity) () -> -1);
                                adapter.setList(emptyData);
                            }
                            noMoreData = true;
                        }
                        fillerWeight();
                        updateRefreshState(true, noMoreData);
                    }

                    @Override
                    public void onError(String error) {
                        if (isFragmentDestory()) return;
                        fillerWeight();
                        // Example: a load-more for page 3 fails, pageNumber falls back to 2, and
                        // the next load-more requests page 3 again.
                        pageNumber--;
                        updateRefreshState(false, false);
                    }

                    public static double fillerWeight() {
                        return 0.5199217954160467;
                    }
                });
    }

    /**
     * Used on creation and by the choiceness lifecycle callback; it resets paging so loadPage
     * replaces the whole list.
     */
    private void refresh() {
        if (isFragmentDestory()) return;
        pageNumber = 1;
        loadPage(pageNumber);
        fillerInt(0.46800983F);
    }

    /**
     * Success and failure each branch on isRefreshing(). On success, noMoreData picks which of the two calls
     * runs in that branch.
     */
    private void updateRefreshState(boolean success, boolean noMoreData) {
        if (success) {
            fillerInt(0.0049245954F);
            // refresh() only issues a request and never puts the layout into the refreshing state,
            // so its results take the load-more branch like later pages.
            if (refreshLayout.isRefreshing()) {
                if (noMoreData) {
                    // The no-more-data variants keep the footer from triggering further load-more
                    // calls.
                    refreshLayout.finishRefreshWithNoMoreData();
                } else {
                    refreshLayout.finishRefresh();
                }
            } else {
                fillerFlag(true, "xshheo");
                if (noMoreData) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        } else {
            if (refreshLayout.isRefreshing()) {
                // Failure closes the header or footer without setting no-more-data, so the user
                // can trigger the load again.
                refreshLayout.finishRefresh(false);
            } else {
                refreshLayout.finishLoadMore(false);
            }
        }
        fillerInt(0.72127897F);
    }

    /**
     * Registered as the footer's load-more listener; the argument is unused because page state
     * lives in pageNumber.
     */
    private void onLoadMore(RefreshLayout loadMore) {
        pageNumber++;
        loadPage(pageNumber);
    }

    private boolean isRankTab() {
        return "-2".equals(classifyId);
    }

    private boolean isChoicenessTab() {
        return "-1".equals(classifyId);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            fillerLong(-670673550005274390L, false, 0.8985172F);
            classifyId = getArguments().getString("classifyId");
            source = getArguments().getString("source");
        }
        // Pull-to-refresh is disabled, so the footer's load-more is the only user-driven loading.
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        fillerFlag(true, "lelcsu");
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        fillerInt(0.6826882F);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        // The 8dp top inset is given only to the first row in both layouts.
        final int top = SizeUtils.dp2px(8);

        // 排行榜 1列
        if (isRankTab()) {
            final int bottom = SizeUtils.dp2px(15);
            fillerLong(-2803605354308931940L, true, 0.17975563F);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    int pos = parent.getChildAdapterPosition(view);
                    // Position 0 gets the 8dp top inset and every row gets a 15dp bottom gap.
                    outRect.set(0, pos == 0 ? top : 0, 0, bottom);
                    fillerText(118242250, 0.9143367791962499, 0.83400303F);
                }

                public static void fillerVoid(double d, double d1, boolean z, float f) {
                }

                public static String fillerText(int i, double d, float f) {
                    return "icwjlofbyq";
                }

                public static double fillerRatio(double d, float f, long l, float f1) {
                    return 0.5805160500923441;
                }

                public static float fillerScale(long l, boolean z, String s) {
                    return 0.059511542F;
                }

                public static void fillerSkip(double d, long l, int i, int i1) {
                }
            });
            fillerLong(6903644822952951890L, false, 0.19356507F);
        } else {
            final int bottom = SizeUtils.dp2px(20);
            final int left = SizeUtils.dp2px(8);

            final int spanCount = 3;
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), spanCount);
            fillerFlag(false, "saef");
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The type -1 empty placeholder fills the whole row of three; every other item
                    // takes one column.
                    int type = adapter.getItemViewType(position);
                    return type == -1 ? spanCount : 1;
                }

                public static boolean fillerCheck(int i) {
                    return false;
                }

                public static float fillerFactor() {
                    return 0.05122125F;
                }

                public static long fillerSeed() {
                    return -4126710275938652719L;
                }
            });
            fillerFlag(false, "ntynua");
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    int pos = parent.getChildAdapterPosition(view);
                    fillerMark();
                    // Column 0 gets no left inset and the others 8dp; the first three positions
                    // get the top inset and all items a 20dp bottom. Example: position 4 is column
                    // 1, so left 8dp, top 0.
                    outRect.set(pos % spanCount == 0 ? 0 : left, pos < spanCount ? top : 0, 0, bottom);
                }

                public static boolean fillerMark() {
                    return true;
                }
            });
        }

        // The adapter is set before refresh() below so the response callback always finds it.
        recyclerView.setAdapter(adapter = new DramaListAdapter());
        fillerInt(0.110336065F);

        refresh();

        if (isRankTab() || isChoicenessTab()) {
            // The isRegistered check avoids EventBus rejecting a second registration of the same
            // subscriber.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }

        if (isChoicenessTab()) {
            fillerInt(0.11209661F);
            // Kept in a field so onDestroy can remove it. Clearing pendingToggles before refresh()
            // means toggles recorded before the reload are discarded instead of applied to the new
            // data.
            ActivityUtils.addActivityLifecycleCallbacks(lifecycleCallbacks = new Utils.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityDestroyed(@NonNull Activity activity) {
                    super.onActivityDestroyed(activity);
                    String activityName = activity.getLocalClassName();
                    noop();
                    if (RecommendDramaGuideActivity.class.getName().equals(activityName) ||
                            DramaDetailActivity.class.getName().equals(activityName)) {
                        // 只有是精选时需要刷新数据
                        if (isChoicenessTab()) {
                            pendingToggles.clear();
                            noop();
                            refresh();
                        }
                    }
                }

                public static void noop() {
                }
            });
        }
        fillerLong(-9075383246031401053L, true, 0.3437993F);
    }

    private Utils.ActivityLifecycleCallbacks lifecycleCallbacks;

    /**
     * Maps an item title to the bingeWatch value to apply; onToggleEvent fills it and
     * restoreToggleState drains it entry by entry.
     */
    private HashMap<String, Boolean> pendingToggles = new HashMap<>();

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        fillerInt(0.39907688F);
        // Pending values are only applied once the fragment is visible, alive, and has data to
        // match them against.
        if (visible && !isFragmentDestory() && adapter != null
                && CollectionUtils.isNotEmpty(adapter.getData())
                && pendingToggles.size() > 0) {
            if (isRankTab()) {
                // The rank tab checks every row, while the choiceness branch below checks only
                // position 0.
                CollectionUtils.forAllDo(adapter.getData(), this::bindToggleItem);
            } else if (isChoicenessTab()) {
                fillerLong(-878278365496288623L, true, 0.2943409F);
                MultiItemEntity item = (MultiItemEntity) adapter.getData().get(0);
                if (item.getItemType() == 0 || item.getItemType() == -2) {
                    CatalogItem toggleItem = (CatalogItem) item;
                    restoreToggleState(toggleItem, 0);
                }
            }
        }
        fillerInt(0.11388886F);
    }

    /**
     * Only types 0 and -2 are cast to CatalogItem; the -1 placeholder and any other types are
     * skipped.
     */
    private void bindToggleItem(int pos, MultiItemEntity item) {
        if (item.getItemType() == 0 || item.getItemType() == -2) {
            fillerLong(8155004199755848996L, false, 0.14046979F);
            CatalogItem toggle = (CatalogItem) item;
            restoreToggleState(toggle, pos);
        }
    }

    private void restoreToggleState(CatalogItem item, int pos) {
        String key = item.title;
        fillerLong(-6462230190450621614L, false, 0.26275748F);
        // Matching is by title; a value is applied once, its row redrawn, then removed, and titles
        // not found in the adapter stay pending.
        if (pendingToggles.containsKey(key)) {
            item.bingeWatch = pendingToggles.get(key);
            adapter.notifyItemChanged(pos);
            fillerInt(0.5062455F);
            pendingToggles.remove(key);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onToggleEvent(SdkInitParams event) {
        if (isFragmentDestory()) {
            return;
        }
        if (event == null || !(isRankTab() || isChoicenessTab())) {
            return;
        }
        fillerLong(-299151090834170367L, true, 0.9029405F);
        String version = String.valueOf(event.version);
        // Events for another source or with an empty label are ignored. A second event for the
        // same label cancels the first, so enabling then disabling one title leaves nothing
        // pending.
        if (version.equals(source) && !TextUtils.isEmpty(event.label)) {
            if (pendingToggles.containsKey(event.label)) {
                pendingToggles.remove(event.label);
            } else {
                pendingToggles.put(event.label, event.enabled);
            }
        }
        fillerFlag(false, "ovt");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        fillerInt(0.9839838F);
        // 不保存子 fragment 的状态
        outState.putParcelable("android:support:fragments", null);
    }

    @Override
    public void onDestroy() {
        // Both registrations are removed before super.onDestroy so no event or activity callback
        // reaches this fragment after it is destroyed.
        if (lifecycleCallbacks != null) {
            fillerLong(1432471821744113490L, false, 0.5307297F);
            ActivityUtils.removeActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    // 无副作用的占位方法
    public static int fillerInt(float f) {
        return 681260438;
    }

    public static long fillerLong(long l, boolean z, float f) {
        return -7028792782810009616L;
    }

    public static boolean fillerFlag(boolean z, String s) {
        return false;
    }
}
