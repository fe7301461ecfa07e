/*
 * Shows a vertical list of label groups fetched through the DialerCache singleton. The list view
 * is given its adapter before the load starts, and a successful result is handed to that adapter
 * as a whole list. A failed load only shows a short toast.
 */
package app.dialer.show;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import com.app.core.ui.base.BaseSwipeFragment;

import app.data.CategoryResponse;

import app.cache.ResultCallback;
import app.cache.DialerCache;

public class VerifyListFragment extends BaseSwipeFragment {

    private RecyclerView recyclerView;

    private LabelGroupAdapter adapter;

    /**
     * The arguments bundle is empty because the fragment takes no parameters, but it still carries
     * a non-null arguments object.
     */
    public static VerifyListFragment newInstance() {
        Bundle bundle = new Bundle();
        VerifyListFragment fragment = new VerifyListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v5;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        onPostInit();
        // Loading runs after initViews so the adapter field is already set when the callback
        // delivers results.
        loadData();
    }

    private void initViews() {
        recyclerView = findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new LabelGroupAdapter(getContext());
        recyclerView.setAdapter(adapter);
    }

    private void onPostInit() {
    }

    private void loadData() {
        loadList();
    }

    private void loadList() {
        DialerCache.getInstance().loadLabelGroups(new ResultCallback<CategoryResponse>() {
            @Override
            public void error() {
                ToastUtils.showShort("接口请求失败");
            }

            @Override
            public void onSuccess(CategoryResponse categoryResponse) {
                // A null response or a null list leaves whatever the adapter already shows in
                // place rather than clearing it.
                if (categoryResponse != null && categoryResponse.getList() != null) {
                    if (adapter != null) {
                        adapter.setLabels(categoryResponse.getList());
                    }
                }
            }
        });
    }

}
