/*
 * Search screen for call-show items that takes a keyword from the launching intent and pages
 * results from DialerCache into a two-column grid inside a SmartRefreshLayout. initViews runs
 * findViews, initRecyclerView, bindListeners and then loadSearchResults in that order, because
 * each step relies on views or lists that the earlier ones set. The search button or the Enter key
 * stores a new keyword and calls autoRefresh, and that reaches onRefresh, which resets the page to
 * 1 and loads. Pulling up runs onLoadMore for the next page. Show results build up in items and
 * cachedResults, and cachedResults is published to WeakCache under "SEARCH_DATA" until onDestroy
 * removes it.
 */
package app.dialer.show;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.app.core.ui.base.BaseToolbarActivity;

import app.decoration.GridEdgeSpacingDecoration;
import app.data.ShowBean;
import app.data.ShowPageData;
import app.data.PlaceholderItem;

import filter.MaxLengthInputFilter;

import app.contacts.WeakCache;

import app.cache.ResultCallback;
import app.cache.DialerCache;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import annotation.Ignored;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class SearchActivity extends BaseToolbarActivity implements OnRefreshLoadMoreListener {

    private EditText searchEdit;
    private RecyclerView resultList;
    private SmartRefreshLayout refreshLayout;
    private DialerShowMultiAdapter resultAdapter;
    private String keyword;
    /**
     * 1-based page number sent with each request. onRefresh resets it to 1, onLoadMore increments
     * it, and error() steps it back after a failed later page.
     */
    private int page = 1;
    /**
     * Raw list behind the adapter. It holds show results, or for an empty first page a
     * PlaceholderItem followed by labels, so its element type is left open.
     */
    private List items;
    private ImageView backButton;
    private TextView searchButton;
    /**
     * Holds only show results across all loaded pages, and is the list published to WeakCache.
     */
    private List<ShowBean> cachedResults = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_search_show;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        findViews();
        initRecyclerView();
        bindListeners();
        // The first load runs at page 1 with the intent's keyword, which is null when no extra was
        // given.
        loadSearchResults();
    }

    private void findViews() {
        resultList = findViewById(R.id.rv_search_result);
        refreshLayout = findViewById(R.id.smart_refresh);
        backButton = findViewById(R.id.iv_back);
        searchEdit = findViewById(R.id.et_search);
        searchButton = findViewById(R.id.tv_search);

        // With auto load-more off, a next page is requested only by an explicit pull-up gesture.
        refreshLayout.setEnableAutoLoadMore(false);

        if (getIntent() != null) {
            keyword = getIntent().getStringExtra("BUNDLE_SEARCH_KEY");
        }

        if (!QfqStringUtil.isStringEmpty(keyword)) {
            searchEdit.setText(keyword);
        }
    }

    private void initRecyclerView() {
        // Keeps an existing list if one is already set, so reinitialising does not drop it.
        if (items == null) {
            items = new ArrayList();
        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Items of view type 0 take one of the two columns and so sit in pairs. Every
                // other view type takes both columns and fills a full row.
                if (resultList.getAdapter().getItemViewType(position) == 0) {
                    return 1;
                }
                return 2;
            }
        });
        resultList.setLayoutManager(gridLayoutManager);
        resultList.addItemDecoration(new GridEdgeSpacingDecoration(QfqDensityUtil.dip2px(getApplicationContext(), 10.0f), 2, true));
        resultAdapter = new DialerShowMultiAdapter(items);
        resultList.setAdapter(resultAdapter);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> closePage());
        QfqFunctionUtil.setClickEvent(searchButton, () -> searchFromInput());
        // Passes a limit of 20 to MaxLengthInputFilter for the search text.
        searchEdit.setFilters(new InputFilter[]{new MaxLengthInputFilter(20, this)});
        searchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Enter is handled. On empty input it shows a tip and still
                // returns false, so the key event is not consumed.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    String content = searchEdit.getText().toString().trim();
                    if (!QfqStringUtil.isStringEmpty(content)) {
                        startSearch(content);
                        return true;
                    } else {
                        ToastUtils.showShort(getString(R.string.pub_call_show_search_tips));
                    }
                }

                return false;
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    /**
     * Same check as the Enter path, but using StringUtils.isEmpty on the trimmed text.
     */
    private void searchFromInput() {
        String inputText = searchEdit.getText().toString().trim();
        if (!StringUtils.isEmpty(inputText)) {
            startSearch(inputText);
        } else {
            ToastUtils.showShort(getString(R.string.pub_call_show_search_tips));
        }
    }

    /**
     * Refresh and load-more are turned back on because an empty first page turns them off.
     * autoRefresh then goes through onRefresh, which sets page 1 before loading.
     */
    public void startSearch(String query) {
        keyword = query;
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.autoRefresh();
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * Asynchronous, and reads keyword and page when called. The callback reaches fields through
     * the static accessors below.
     */
    public void loadSearchResults() {
        DialerCache.getInstance().searchShows(keyword, page, new ResultCallback<ShowPageData>() {
            @Override
            public void onSuccess(ShowPageData result) {
                // Both indicators are finished on every response, whichever gesture started the
                // request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();

                boolean showedPlaceholder = false;
                if (getPage(SearchActivity.this) == 1) {
                    getItems(SearchActivity.this).clear();
                    // An empty first page shows a placeholder followed by the suggested labels
                    if (result != null && (result.getShow() == null || result.getShow().size() == 0)) {
                        showedPlaceholder = true;
                        getCachedResults(SearchActivity.this).clear();
                        // With both gestures off, the placeholder stays until startSearch turns
                        // them on again.
                        getRefreshLayout(SearchActivity.this).setEnableRefresh(false);
                        getRefreshLayout(SearchActivity.this).setEnableLoadMore(false);
                        getItems(SearchActivity.this).add(new PlaceholderItem());
                        if (result.getLabellist() != null) {
                            getItems(SearchActivity.this).addAll(result.getLabellist());
                        }
                    }
                }

                // The placeholder path returns early and leaves load-more state and adapter search
                // state unchanged.
                if (showedPlaceholder) {
                    getResultAdapter(SearchActivity.this).replaceData(getItems(SearchActivity.this));
                    return;
                }

                // Load-more stays on only when the result reports a next page, and a null result
                // turns it off.
                getRefreshLayout(SearchActivity.this).setEnableLoadMore(result != null && result.isNextPage());
                getResultAdapter(SearchActivity.this).setSearchState(getKeyword(SearchActivity.this), getPage(SearchActivity.this), result != null && result.isNextPage());
                // Example: page 1 with 10 shows clears both lists, so items and cachedResults hold
                // 10 and the adapter is replaced with those 10. Page 2 with 10 more brings both
                // lists to 20, and the adapter appends just the new 10.
                if (result != null && result.getShow() != null) {
                    getItems(SearchActivity.this).addAll(result.getShow());
                    if (getPage(SearchActivity.this) == 1) {
                        getCachedResults(SearchActivity.this).clear();
                        getResultAdapter(SearchActivity.this).replaceData(result.getShow());
                    } else {
                        getResultAdapter(SearchActivity.this).addData(result.getShow());
                    }
                    getCachedResults(SearchActivity.this).addAll(result.getShow());
                    // The full accumulated list, not just the latest page, is stored after each
                    // successful page that carries shows.
                    WeakCache.getInstance().put("SEARCH_DATA", getCachedResults(SearchActivity.this));
                }
            }

            @Override
            public void error() {
                // On failure, the items and cache stay as they were. A failed later page steps the
                // page counter back so the same page is requested again.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    @Override
    public void onRefresh(@NonNull @Ignored RefreshLayout event) {
        // Every refresh, including one started by startSearch, restarts paging from the first
        // page.
        page = 1;
        if (resultList != null) {
            // Null check guards a refresh that arrives before findViews has set the list.
            resultList.smoothScrollToPosition(0);
        }
        loadSearchResults();
    }

    @Override
    public void onLoadMore(@NonNull @Ignored RefreshLayout event) {
        // The page advances before the request, and error() steps it back.
        page++;
        loadSearchResults();
    }

    private void closePage() {
        finish();
    }

    @Override
    public void onDestroy() {
        // Clears the list and removes the "SEARCH_DATA" entry so WeakCache no longer maps the key
        // once the screen is destroyed.
        if (cachedResults != null) {
            cachedResults.clear();
        }
        WeakCache.getInstance().remove("SEARCH_DATA");
        super.onDestroy();
    }

    /**
     * Static accessors take an explicit instance and return its field directly, so callers share
     * the same list and view objects.
     */
    public static SmartRefreshLayout getRefreshLayout(SearchActivity instance) {
        return instance.refreshLayout;
    }

    public static int getPage(SearchActivity instance) {
        return instance.page;
    }

    public static List getItems(SearchActivity instance) {
        return instance.items;
    }

    public static DialerShowMultiAdapter getResultAdapter(SearchActivity instance) {
        return instance.resultAdapter;
    }

    public static String getKeyword(SearchActivity instance) {
        return instance.keyword;
    }

    public static List getCachedResults(SearchActivity instance) {
        return instance.cachedResults;
    }

    public static RecyclerView getResultList(SearchActivity instance) {
        return instance.resultList;
    }

    public static EditText getSearchEdit(SearchActivity instance) {
        return instance.searchEdit;
    }

    // No-op marker
    public static void checkpoint(boolean enabled, String tag, float weight, long stamp) {}
}
