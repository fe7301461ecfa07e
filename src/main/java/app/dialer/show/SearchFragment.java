/*
 * Drives the search entry screen. onCreateView binds the views, wires the two search triggers,
 * sets up a three-column keyword grid and a vertical list of label groups, then requests
 * recommendations. The adapters must exist before the request's callback uses them. Both the
 * search button and the Enter key trim the input. Empty input shows a toast; otherwise startSearch
 * clears the field and opens SearchActivity with the keyword. The recommendation response fills
 * the keyword grid and passes its label list to LabelAdapter.
 */
package app.dialer.show;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import com.app.core.ui.base.BaseSwipeFragment;

import app.decoration.ListSpacingDecoration;
import app.decoration.GridEdgeSpacingDecoration;
import app.data.ShowPageData;

import filter.MaxLengthInputFilter;

import app.cache.ResultCallback;
import app.cache.DialerCache;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class SearchFragment extends BaseSwipeFragment {

    private TextView searchButton;
    private EditText searchInput;

    private RecyclerView recommendList;
    private RecyclerView recommendWordList;

    /**
     * Created in setupRecyclers. updateLabels checks it for null in case data arrives before that.
     */
    private LabelAdapter labelAdapter;

    private List<ShowPageData.LabelListBean> labels;

    private RecommendWordAdapter recommendAdapter;

    /**
     * The local list is only cleared here. The incoming data goes straight to the adapter, which
     * keeps that same list object.
     */
    private void updateLabels(List<ShowPageData.LabelListBean> data) {
        if (labels == null) {
            labels = new ArrayList<>();
        }
        labels.clear();
        if (labelAdapter != null) {
            labelAdapter.setLabels(data);
        }
    }

    public static SearchFragment newInstance() {
        Bundle args = new Bundle();
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void bindViews() {
        recommendList = findViewById(R.id.rv_recommend);
        recommendWordList = findViewById(R.id.rv_recommend_word);
        searchInput = findViewById(R.id.et_search);
        searchButton = findViewById(R.id.tv_search);
    }

    private void setupListeners() {
        // 点击搜索启动搜索
        QfqFunctionUtil.setClickEvent(searchButton, () -> onSearchClicked());
        // 设置最大输入长度
        searchInput.setFilters(new InputFilter[]{new MaxLengthInputFilter(20, getContext())});
        // 键盘搜索启动搜索
        searchInput.setOnKeyListener(new View.OnKeyListener() {
            // Reacts only to ENTER on ACTION_DOWN, so the matching ACTION_UP falls through to
            // false. True is returned only when a search starts; after the empty-input toast the
            // key event is not consumed.
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        String keyword = searchInput.getText().toString().trim();
                        if (!QfqStringUtil.isStringEmpty(keyword)) {
                            startSearch(keyword);
                            return true;
                        } else {
                            ToastUtils.showShort(getString(R.string.pub_call_show_search_tips));
                        }
                    }
                }
                return false;
            }
        });
    }

    /**
     * Makes the same check as the Enter-key path: trimmed text that is not empty starts a search,
     * anything else shows the tip toast.
     */
    private void onSearchClicked() {
        String keyword = searchInput.getText().toString().trim();
        if (!QfqStringUtil.isStringEmpty(keyword)) {
            startSearch(keyword);
        } else {
            ToastUtils.showShort(getString(R.string.pub_call_show_search_tips));
        }
    }

    private void setupRecyclers() {
        // 推荐关键词
        recommendWordList.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        // The 9 dp gap is converted to pixels for this density and spread across 3 columns,
        // matching the grid's span count.
        recommendWordList.addItemDecoration(new GridEdgeSpacingDecoration(QfqDensityUtil.dip2px(getApplicationContext(), 9), 3, false));
        recommendWordList.setAdapter(recommendAdapter = new RecommendWordAdapter());
        // 推荐视频列表
        recommendList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Adds 30 dp, converted to pixels, of vertical spacing between label-group rows.
        recommendList.addItemDecoration(new ListSpacingDecoration(QfqDensityUtil.dip2px(getApplicationContext(), 30), RecyclerView.VERTICAL, false));
        recommendList.setAdapter(labelAdapter = new LabelAdapter());
    }

    private void loadRecommendWords() {
        // Asks with a null keyword and 1. The response is read only for its search keys and label
        // list, not as search results.
        DialerCache.getInstance().searchShows(null, 1, new ResultCallback<ShowPageData>() {
            @Override
            public void onSuccess(ShowPageData data) {
                if (data != null) {
                    // 推荐关键词
                    recommendAdapter.setWords(data.getSearchkeys());

                    // Keywords are set for any non-null response, but labels only when the list is
                    // non-empty. An empty label list therefore leaves whatever rows were shown
                    // before. Failures are ignored in error().
                    if (data.getLabellist() != null && data.getLabellist().size() > 0) {
                        updateLabels(data.getLabellist());
                    }
                }
            }

            @Override
            public void error() {
            }
        });
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Order matters: listeners and recyclers need the bound views, and the request's callback
        // needs both adapters.
        bindViews();
        setupListeners();
        setupRecyclers();
        loadRecommendWords();
    }

    /**
     * The input is cleared before the launch, so the field is empty on return. The keyword travels
     * in the BUNDLE_SEARCH_KEY extra.
     */
    public void startSearch(String keyword) {
        searchInput.setText("");
        Intent intent = new Intent(getContext(), SearchActivity.class);
        intent.putExtra("BUNDLE_SEARCH_KEY", keyword);
        startActivity(intent);
    }
}
