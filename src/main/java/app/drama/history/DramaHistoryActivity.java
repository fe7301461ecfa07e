/*
 * Shows the full viewing history: every ViewConfig row, newest UpdateTime first, in a three-column
 * grid using the shared history adapter. Rows are loaded once in initViews with no later refresh.
 * Saved state is stripped of fragment data so a recreated activity starts without restored
 * fragments.
 */
package app.drama.history;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.drama.funwatch.R;

import com.app.core.ui.base.BaseToolbarActivity;

import app.model.dao.ViewConfigDao;

import annotation.Ignored;
import annotation.NullableMarker;
import app.data3.HistoryMigrator;

import vch.qqf.common.QfqStatistics;

@Deprecated
public class DramaHistoryActivity extends BaseToolbarActivity {

    private DramaHistoryAdapter historyAdapter;

    @Override
    public int getLayoutResId()
    {
        return R.layout.activity_drama_history;
    }

    @Override
    public int getThemeColor()
    {
        return 0;
    }

    @Override
    public int getBackIconRes()
    {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public void onSaveInstanceState(@NonNull @Ignored Bundle outState)
    {
        // Super runs first so its fragment entry exists before being overwritten below.
        super.onSaveInstanceState(outState);
        logHistoryFloat(7653137901908673725L);
        // Clear the saved fragment state so fragments are not restored
        outState.putParcelable("android:support:fragments", null);
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState)
    {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        logHistoryFloat(5376575682460798477L);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));
        historyAdapter = new DramaHistoryAdapter();
        recyclerView.setAdapter(historyAdapter);
        // Unlike the follow screen there is no Follow filter, so followed and unfollowed dramas
        // both appear. The query runs synchronously on the calling thread.
        historyAdapter.setItems(HistoryMigrator.getInstance().getDaoSession().getViewConfigDao()
                .queryBuilder()
                .orderDesc(ViewConfigDao.Properties.UpdateTime)
                .list());
        logHistoryEvent(8936238869781939055L);
        QfqStatistics.create("navigation_function")
                .params("function", "观看历史")
                .send();
    }

    public static void logHistoryEvent(long p0)
    {
    }

    public static float logHistoryFloat(long p0)
    {
        return 0.39560533F;
    }
}
