/*
 * Displays a numbered hot-search list fetched page by page from the "ellatia/top-search" endpoint,
 * and tapping a row plays that item through EllatiaRepository. setSource starts again from page 1,
 * and the refresh button asks for the following page. A single loading flag, shared by both paths,
 * drops any request made while another is in flight. The response callback clears that flag, steps
 * page back on error, and wraps paging back to the start when the server returns a short or empty
 * page.
 */
package app.drama.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.funwatch.R;

import org.json.JSONObject;

import app.util5.NetRequest;

import app.core.CallbackUtil;
import app.core.HttpClient;
import app.core.ServiceLocator;

import annotation.Ignored;

import app.catalog.CatalogItem;
import app.catalog.ItemListResponse;
import app.ellatia.EllatiaRepository;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 热搜榜列表
 */
public class HotSearchView extends FrameLayout {

    private int source;
    private int pageSize;
    /**
     * One-based page sent as "pn". It may be set to 0 so that the next increment in loadNextPage
     * requests page 1.
     */
    private int page;
    private boolean loading;
    private HotSearchAdapter adapter;
    /**
     * Starts true. Responses that arrive while the view is detached are dropped without touching
     * the adapter.
     */
    private boolean detached = true;

    public HotSearchView(@NonNull Context context) {
        this(context, null);
    }

    public HotSearchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotSearchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public HotSearchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        page = 1;
        pageSize = 10;
        FrameLayout.inflate(context, R.layout.view_drama_hot_search_list, this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
    }

    @Override
    public void onDetachedFromWindow() {
        detached = true;
        super.onDetachedFromWindow();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Refresh shows the next page in place of the current one rather than reloading it.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_refresh), () -> {
            loadNextPage();
        });
        RecyclerView rv = findViewById(R.id.rv_hot_search);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter = new HotSearchAdapter());
    }

    public void setSource(int source) {
        // If a request is already in flight, loadData returns at once and the new source is used
        // only by a later request.
        this.page = 1;
        this.source = source;
        loadData();
    }

    private void loadNextPage() {
        // Checked before the increment so that a click ignored during loading does not skip a
        // page.
        if (loading) {
            return;
        }
        this.page = this.page + 1;
        loadData();
    }

    private void loadData() {
        if (loading) {
            return;
        }
        this.loading = true;
        NetRequest.postRequest(ServiceLocator.getPlatformService().getBaseUrl(), "ellatia/top-search")
                .addParam("pn", page)
                .addParam("ps", pageSize)
                .addParam("source", String.valueOf(source))
                .send(new HttpClient.ResponseCallback<ItemListResponse>() {
                    @Override
                    public Class<ItemListResponse> getClazz() {
                        return ItemListResponse.class;
                    }

                    @Override
                    public void onFinish(boolean success) {
                        // Clears the flag so the next setSource or refresh can start a request.
                        loading = false;
                    }

                    @Override
                    public void onError(String message) {
                        // Undoes the increment from loadNextPage so a retry asks for the same
                        // page. After setSource this leaves page 0, and the next refresh then
                        // requests page 1.
                        page = page - 1;
                    }

                    @Override
                    public void onExtResponse(JSONObject jsonObject) {
                        CallbackUtil.notifyExtResponse(this, jsonObject);
                    }

                    @Override
                    public void onSuccess(ItemListResponse response) {
                        // On a null response, or while detached, nothing is shown and page stays
                        // where it was.
                        if (response == null || detached) {
                            return;
                        }
                        int size = response.items == null ? 0 : response.items.size();
                        // Example with pageSize 10: page 3 returns no items, so page resets to 1
                        // and a new request goes out at once, with loading cleared first so
                        // loadData is not blocked. Page 3 returning 4 items shows those 4 and sets
                        // page to 0.
                        if (page > 1 && size == 0) {
                            loading = false;
                            page = 1;
                            loadData();
                            return;
                        } else if (page > 1 && size < pageSize) {
                            // 不足一页时，下次刷新从第一页重新开始
                            page = 0;
                        }
                        // Replaces the list with this page's items only. Pages do not accumulate.
                        adapter.setList(response.items);
                    }
                });
    }

    public class HotSearchAdapter extends BaseMultiItemQuickAdapter<CatalogItem, BaseViewHolder> {

        public HotSearchAdapter() {
            // Type 0 is the only item type registered, so every row uses this layout.
            addItemType(0, R.layout.view_drama_hot_search_list_4_item);
        }

        @Override
        public void convert(@Ignored BaseViewHolder holder, CatalogItem item) {
            // The rank comes from the adapter position: position 0 shows "1". Ranks 1 to 3 use the
            // highlight color and later ranks are grey.
            int position = holder.getBindingAdapterPosition();

            int index = position + 1;
            TextView numberView = holder.findView(R.id.tv_number);
            numberView.setText(String.valueOf(index));
            numberView.setTextColor(index > 3 ? 0xFFB5B5B5 : 0xFFFD4E32);
            holder.setText(cn.widget.sdk.R.id.tv_title, item.title);
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                EllatiaRepository.getInstance().playFromRecord(item);
            });
        }
    }

}
