/*
 * Shows a horizontal strip of up to five of the most recently updated drama history rows for one
 * source type, read from a local DAO, with a "more" button that opens the full history screen. The
 * constructor inflates the layout, onFinishInflate creates the RecyclerView and adapter, and
 * setSourceType then queries and fills it. setSourceType acts only while the view is attached to a
 * window. The view hides itself when the query finds nothing.
 */
package app.drama.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drama.funwatch.R;

import app.drama.dao.DramaHistoryV2Dao;
import app.data3.HistoryMigrator;

import app.drama.main.module.constant.DramaSource;
import drama.history2.DramaHistoryActivity;
import drama.history2.DramaHistoryAdapter;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 短剧观看记录
 */
public class HistoryView extends FrameLayout {

    private DramaSource.SourceTypeEnum sourceType;
    /**
     * Starts true in the constructor and is toggled by the attach and detach callbacks.
     * setSourceType ignores calls while it is true.
     */
    private boolean detached;
    private DramaHistoryAdapter adapter;

    public HistoryView(@NonNull Context context) {
        this(context, null);
    }

    public HistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public HistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.detached = true;
        FrameLayout.inflate(context, R.layout.view_drama_history, this);
    }

    private void setupRecycler() {
        RecyclerView rv = findViewById(R.id.rv_history);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv.setLayoutManager(layoutManager);
        // The adapter exists only after onFinishInflate has run, and setSourceType depends on it.
        this.adapter = new DramaHistoryAdapter(R.layout.fragment_drama_api_home_2_history_item_v2);
        rv.setAdapter(adapter);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_history_more), () -> {
            openMore();
        });
    }

    private void openMore() {
        // Stays null until setSourceType has run once while the view is attached, so until then
        // the "more" button does nothing.
        if (sourceType != null) {
            DramaHistoryActivity.start(getContext(), sourceType);
        }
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
        setupRecycler();
    }

    public void setSourceType(DramaSource.SourceTypeEnum sourceType) {
        if (detached) {
            return;
        }
        this.sourceType = sourceType;
        // Selects rows whose SourceType equals sourceType.getType(), newest UpdateTime first,
        // capped at five. A null sourceType fails here on getType().
        adapter.setItems(HistoryMigrator.getInstance().getDaoSession().getDramaHistoryV2Dao().queryBuilder().where(DramaHistoryV2Dao.Properties.SourceType.eq(sourceType.getType()))
                .orderDesc(DramaHistoryV2Dao.Properties.UpdateTime).limit(5).list());
        // An empty result hides the whole strip, so an unused source type takes no space.
        setVisibility(adapter.getItemCount() > 0 ? VISIBLE : GONE);
    }

}
