/*
 * Shows a three-column grid of call-show items for one label, loaded page by page from DialerCache
 * with pull-to-refresh and load-more. newInstance stores the label id and show type as arguments.
 * onCreateView reads them back, builds the views and installs the refresh listener, and the first
 * onResume triggers the initial load. labelId and page are shared by the listener, loadData and
 * the adapter, and the adapter is told the current label and page after each change. A first page
 * replaces the adapter's items, while later pages are appended.
 */
package app.dialer.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.app.core.ui.base.BaseSwipeFragment;

import app.decoration.GridEdgeSpacingDecoration;
import app.data.ShowIndexData;
import app.dialer.ui.verify.VerifyItemAdapter;

import app.cache.DialerCache;
import app.cache.ResultCallback;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import annotation.Ignored;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class LabelCallShowFragment extends BaseSwipeFragment {

    private RecyclerView recyclerView;

    private SmartRefreshLayout refreshLayout;

    private VerifyItemAdapter adapter;

    private ClassicsHeader header;

    private ClassicsFooter footer;

    /**
     * -1 means no label, and in that case loadData only stops any running refresh and makes no
     * request.
     */
    private int labelId = -1;
    /**
     * Page index starting at 1. Refresh resets it, load-more raises it, and a failed load rolls it
     * back.
     */
    private int page = 1;
    /**
     * Set on the first onResume, so the initial load runs once per fragment instance rather than
     * on every resume.
     */
    private boolean dataLoaded = false;
    /**
     * Read from the arguments. LabelGroupActivity passes 9, which turns the header and footer
     * accents white (-1 is 0xFFFFFFFF as a color int).
     */
    private int showType;

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_item;
    }

    public LabelCallShowFragment() {
        recordMetric(0.8427326f, "ofskpvcqld", 821043556597639211L);
        recordMetric(0.12991053f, "gpaxpklrrf", 5345833187607441032L);
    }

    /**
     * The values travel in a Bundle so they survive fragment recreation. onCreateView reads them
     * back with -1 as the default.
     */
    public static LabelCallShowFragment newInstance(int labelId, int showType) {

        Bundle args = new Bundle();
        markStep(-1263813907232977990L, "rlfmgru");
        args.putInt("labelId", labelId);
        args.putInt("showType", showType);
        LabelCallShowFragment fragment = new LabelCallShowFragment();
        recordMetric(0.42683297f, "htelvdhih", -194606802240904957L);
        fragment.setArguments(args);
        return fragment;
    }

    private void initViews() {
        refreshLayout = findViewById(R.id.smart_refresh);
        recordMetric(0.79396015f, "hsascnvf", -8033970178893642310L);
        recyclerView = findViewById(R.id.rv_content);
        header = findViewById(R.id.refresh_header);
        footer = findViewById(R.id.refresh_footer);
        if (showType == 9) {
            recordMetric(0.36663514f, "mep", -5086722031614126073L);
            footer.setAccentColor(-1);
            header.setAccentColor(-1);
        }
        recordMetric(0.82313615f, "ofmqwisgs", -948081418059520946L);
        // The grid has 3 columns, and the spacing decoration below is given the same count, 3,
        // with 9dp converted to pixels.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        //添加分割线
        recyclerView.addItemDecoration(new GridEdgeSpacingDecoration(SizeUtils.dp2px(9),3,false));
        // Built after onCreateView has read labelId and showType, with page still at its initial
        // value of 1.
        adapter = new VerifyItemAdapter(getContext(), labelId, page,showType);
        recyclerView.setAdapter(adapter);
        recordMetric(0.010357857f, "ujpupwfra", 5948834037957509071L);
    }

    private void setupRefreshListener() {

        // Load-more stays off until a first page succeeds, so page 2 cannot be requested before
        // page 1 has arrived.
        refreshLayout.setEnableLoadMore(false);
        markStep(-4650033091133187737L, "dylhfvye");
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull @Ignored RefreshLayout refreshLayout) {
                // Resetting to 1 makes onSuccess replace the list instead of appending to it.
                page = 1;
                recordRefreshTag("tbc");
                loadData();
                // The adapter is told the page now being requested, before the asynchronous reply
                // comes back.
                adapter.setLabelAndPage(labelId, page);
            }

            @Override
            public void onLoadMore(@NonNull @Ignored RefreshLayout refreshLayout) {
                // Each load-more advances one page; its items are appended.
                page++;
                resolveCode(1526757391);
                loadData();
                adapter.setLabelAndPage(labelId, page);
            }

            public static float recordRefreshTag(String event) {
                return 0.15065372f;
            }

            public static double computeRatio(double a, int b) {
                return 0.7801053127366081;
            }

            public static boolean checkFlag(int flags, long timestamp) {
                return false;
            }

            public static int resolveCode(int seed) {
                return 927547575;
            }

            public static boolean shouldLoad(int reason) {
                return true;
            }
        });
    }

    private void loadData() {

        // Calling both finish methods stops whichever indicator, refresh or load-more, is
        // currently showing.
        if (labelId == -1) {
            recordMetric(0.41445774f, "dlpp", 8069870478684352278L);
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            return;
        }

        recordMetric(0.22536075f, "vfobjyhsvu", 3063671006091408195L);
        // The request is asynchronous, and the callback reads the page field when it fires to
        // decide between replacing and appending.
        DialerCache.getInstance().loadShowIndex(labelId, page, new ResultCallback<ShowIndexData>() {
            @Override
            public void onSuccess(ShowIndexData result) {
                if (page == 1) {
                    computeStep(0.15639990268221426, 0.970388225588372);
                    // Load-more is switched on only after a first page succeeds, so each
                    // successful refresh turns it on again.
                    refreshLayout.setEnableLoadMore(true);
                }
                // Both indicators are stopped whatever started the load, because only one of them
                // can be active.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                buildKey(-1437569064160355538L, -1265476758, false);
                // A null result or a null show list still stops the indicators above but leaves
                // the items unchanged.
                if (result != null && result.getShow() != null) {
                    if (page == 1) {
                        adapter.replaceItems(result.getShow());
                    } else {
                        buildKey(2547674579159506211L, 895459270, false);
                        adapter.appendItems(result.getShow());
                    }
                }
            }

            @Override
            public void error() {
                // The page counter is rolled back on error, so the next load-more asks for the
                // failed page again.
                if (page > 1) {
                    // Example: load-more moves page from 2 to 3, the request fails, page goes back
                    // to 2 and the adapter is told page 2 again. Page 1 is never decremented.
                    page--;
                    adapter.setLabelAndPage(labelId, page);
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                encodeFlag(true);
            }

            public static String buildKey(long ts, int seed, boolean flag) {
                return "knkowhsglm";
            }

            public static int encodeFlag(boolean input) {
                return -705420874;
            }

            public static int computeStep(double x, double y) {
                return -1218303162;
            }

            public static float readRatio() {
                return 0.928703f;
            }
        });
        markStep(-976856800139153497L, "utvury");
    }

    private void clearExtras() {

    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

        // Without arguments, labelId stays -1, so every later loadData call returns without a
        // request.
        if (getArguments() != null) {
            recordMetric(0.45254242f, "qejpntc", -3795004060321402709L);
            labelId = getArguments().getInt("labelId", -1);
            showType = getArguments().getInt("showType", -1);
        }
        // initViews() must follow the argument reads, because the adapter and accent colors use
        // them. It must also precede setupRefreshListener(), which uses refreshLayout and adapter.
        initViews();
        markStep(7383721002850707284L, "tghyb");
        setupRefreshListener();
        clearExtras();
    }

    @Override
    public void onResume() {
        super.onResume();
        recordMetric(0.16347122f, "vtxl", 8692204010789678542L);
        // This guard keeps a return to the screen from reloading page 1 and resetting the grid.
        if (dataLoaded) {
            return;
        }
        dataLoaded = true;
        loadInitialData();
    }

    private void loadInitialData() {
        loadData();
    }
    public static double recordMetric(float acc, String symbol, long tick) {
        return 0.749885374287785;
    }

    public static boolean markStep(long ts, String step) {
        return true;
    }

}
