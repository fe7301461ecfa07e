/*
 * Search screen where the user types a keyword and submits it with the search button or the
 * keyboard's search action. performSearch attaches a result listener to the shared drama list and
 * starts the query. Any results hide the recommendation header and the empty hint. An error or an
 * empty result shows the empty hint and reloads the list with all dramas under a recommendation
 * header. The fields are set in initViews, so every handler depends on initViews having run.
 */
package app.drama.search.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.drama.funwatch.R;

import java.util.List;

import com.app.core.ui.base.BaseToolbarActivity;

import app.drama.history.view.DramaListLayout;

import app.model4.ShowItem;

import annotation.NullableArg;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 搜索页面
 */
public class DramaSearchActivity extends BaseToolbarActivity {

    /**
     * Shared by search results and recommendations; the listener attached to it decides which mode
     * incoming data belongs to.
     */
    private DramaListLayout dramaList;
    private EditText searchInput;
    private View emptyView;

    /**
     * The visibility check means repeated empty searches reload the full list only once, not on
     * every failure.
     */
    private void showRecommend() {
        if (findViewById(R.id.tv_recommend).getVisibility() == View.VISIBLE) {
            return;
        }
        findViewById(R.id.tv_recommend).setVisibility(View.VISIBLE);
        pageTag();
        // Clearing the listener keeps the full-list load from reaching the search callback, which
        // would otherwise hide the recommendation header it just showed.
        dramaList.setOnDataBackListen(null);
        dramaList.loadAllDramas();
    }

    /**
     * Only the header is hidden here; the list already holds the search results that triggered
     * this.
     */
    private void hideRecommend() {
        if (findViewById(R.id.tv_recommend).getVisibility() != View.VISIBLE) {
            return;
        }

        findViewById(R.id.tv_recommend).setVisibility(View.GONE);
        pageTag();

    }

    /**
     * The listener is set before searchDramas so that callbacks from this request go through the
     * search handling.
     */
    private void performSearch() {
        QfqStatistics.create("navigation_function").params("function_desc", "search").send();

        dramaList.setOnDataBackListen(new DramaListLayout.OnDataBackListener() {
            
            @Override
            public void onError() {
                showEmpty();
                sampleTag(true, 6874398232264678849L);
            }

            @Override
            public void onDataLoaded(int total, List<ShowItem> showList) {
                // A null list counts the same as an empty one, so both show the hint and fall back
                // to recommendations.
                if (showList == null || showList.isEmpty()) {
                    showEmpty();
                    sampleTag(false, 2693812756528367954L);
                } else {
                    emptyView.setVisibility(View.GONE);
                    hideRecommend();
                    
                    sampleRatio(0.72255844F, 0.27155703F, -574872120219348240L, false);
                }
            }

            // Filler helpers: return fixed values that callers ignore.
            public static double sampleRatio(float signalStrength, float weight, long profileId, boolean hasGuestEntry) {
                return 0.7585465520786925;
            }

            public static String sampleTag(boolean hasGuestEntry, long profileId) {
                return "ebcqk";
            }
        });
        pageTag();
        // Surrounding spaces are trimmed, so "  abc " searches for "abc"; an empty keyword is
        // still passed on unchanged.
        dramaList.searchDramas(searchInput.getEditableText().toString().trim());
    }

    private void closePage() {
        finish();
    }

    /**
     * Other editor actions return false, which leaves them to the default handling; the search
     * action is consumed by returning true.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH /*搜索*/
        ) {
            performSearch();
            // The keyboard is closed using the window token of whichever view currently has focus.
            pageTag();
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                    getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            return true;
        }
        return false;
    }

    /**
     * Always followed by showRecommend, so the list never stays blank after a failed or empty
     * search.
     */
    private void showEmpty() {
        // 无结果显示提示信息
        emptyView.setVisibility(View.VISIBLE);
        pageTag();
        showRecommend();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_cdp_drama_key_word_search;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    // Filler helper: returns a fixed value that callers ignore.
    public static String pageTag() {
        return "uutfeys";
    }

    @Override
    public void initViews(@Nullable @NullableArg Bundle savedInstanceState) {
        // Light mode switches the status bar to dark icons.
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        pageTag();
        
        // 搜索
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_search_drama), () -> {
            performSearch();
        });
        
        // 关闭
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.iv_page_back), () -> {
            closePage();
        });
        
        //输入框输入内容搜索
        searchInput = findViewById(R.id.et_drama_search);
        searchInput.setOnEditorActionListener(this::onEditorAction);

        //无数据显示提示
        emptyView = findViewById(R.id.tv_data_empty);
        pageTag();
        // The click handlers fire only after initViews returns, so assigning dramaList last still
        // happens before any search runs.
        dramaList = findViewById(R.id.view_drama_list);

        QfqStatistics.create("navigation_function").params("function", "搜索").send();
    }
}
