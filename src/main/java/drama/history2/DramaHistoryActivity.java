/*
 * Lists the user's watch history for one drama source in a three-column grid, newest first. The
 * source type arrives as an int extra set by start, selects matching rows from the history table,
 * and DramaHistoryAdapter renders them. Opening the screen also sends a navigation statistic.
 */
package drama.history2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.drama.funwatch.R;

import com.app.core.ui.base.BaseToolbarActivity;

import app.drama.dao.DramaHistoryV2Dao;
import app.drama.main.module.constant.DramaSource;

import annotation.NullableMarker;

import app.data3.HistoryMigrator;

import vch.qqf.common.QfqStatistics;

public class DramaHistoryActivity extends BaseToolbarActivity {

    private DramaHistoryAdapter adapter;

    public static void start(Context context, DramaSource.SourceTypeEnum sourceType) {
        context.startActivity(new Intent(context, DramaHistoryActivity.class).putExtra("sourceType", sourceType.getType()));
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        // When the extra is missing the value is -1, and the query then matches only rows stored
        // with source type -1.
        int sourceType = getIntent().getIntExtra("sourceType", -1);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));
        adapter = new DramaHistoryAdapter();
        recyclerView.setAdapter(adapter);
        // The query runs while initViews runs, and the result, sorted by UpdateTime with the
        // newest first, replaces the adapter's items.
        adapter.setItems(HistoryMigrator.getInstance()
                .getDaoSession()
                .getDramaHistoryV2Dao()
                .queryBuilder()
                .where(DramaHistoryV2Dao.Properties.SourceType.eq(sourceType))
                .orderDesc(DramaHistoryV2Dao.Properties.UpdateTime)
                .list());
        // The parameter label "观看历史" means "watch history".
        QfqStatistics.create("navigation_function")
                .params("function", "观看历史")
                .send();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_history;
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }
}
