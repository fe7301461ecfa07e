/*
 * Shows up to five drama history records, newest updateTime first, in a horizontal list, and hides
 * itself when there are none. The constructor inflates the layout and reads the lazy flag,
 * onFinishInflate wires the RecyclerView and adapter, and loadHistory queries the history DAO
 * through the HistoryMigrator session. The detached flag starts true and is cleared on attach, so
 * loadHistory does nothing until the view is in a window. Without lazy loading, attaching triggers
 * the load; with it, the caller must call loadHistory after attach.
 */
package app.drama.history.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drama.funwatch.R;

import java.util.List;

import app.drama.unlock.dao.DramaHistoryDao;
import drama.history.DramaHistoryActivity;
import drama.history.DramaHistoryAdapter;

import app.db.RecordDetail;

import app.data3.HistoryMigrator;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Horizontal strip of the most recently watched dramas.
 */
@Deprecated
public class DramaHistoryView extends FrameLayout {

    /**
     * Created in initView, so it stays null unless onFinishInflate ran; onAttachedToWindow checks
     * for that before loading.
     */
    private DramaHistoryAdapter historyAdapter;
    /**
     * True whenever the view is not in a window, including right after construction; while it is
     * set, loadHistory returns at once.
     */
    private boolean detached;
    /**
     * Read once from the android:text attribute; when true, neither attach nor initView loads the
     * list.
     */
    private boolean lazyLoad;

    public DramaHistoryView(@NonNull Context context) {
        this(context, null);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Start as detached because the view cannot be attached during construction.
        detached = true;
        // android:text="lazy_load" defers loading until loadHistory() is called
        lazyLoad = attrs != null && "lazy_load".equals(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
        FrameLayout.inflate(context, R.layout.view_drama_history, this);
    }

    private void openHistory() {
        getContext().startActivity(new Intent(getContext(), DramaHistoryActivity.class));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
        if (!lazyLoad && historyAdapter != null) {
            loadHistory();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Set before super so a load arriving during teardown is already ignored.
        detached = true;
        super.onDetachedFromWindow();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    private void initView() {
        RecyclerView rvHistory = findViewById(R.id.rv_history);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvHistory.setLayoutManager(layoutManager);
        historyAdapter = new DramaHistoryAdapter(R.layout.fragment_drama_api_home_2_history_item_v2);
        rvHistory.setAdapter(historyAdapter);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_history_more), this::openHistory);

        // This call returns early unless the view is already attached; the load on attach covers
        // the other case.
        if (!lazyLoad) {
            loadHistory();
        }
    }

    public void loadHistory() {
        if (detached) {
            return;
        }
        // Newest first by updateTime, capped at 5 rows, so the strip shows at most five dramas.
        List<RecordDetail> historyDramaList = HistoryMigrator.getInstance().getDaoSession().getDramaHistoryDao().queryBuilder()
                .orderDesc(DramaHistoryDao.Properties.updateTime)
                .limit(5)
                .list();
        historyAdapter.setDramas(historyDramaList);

        // With an empty result the whole view collapses to GONE instead of leaving a blank strip.
        setVisibility(historyAdapter.getItemCount() > 0 ? VISIBLE : GONE);
    }
}
