/*
 * Shows the full watch history, followed or not, in a three-column grid ordered by updateTime
 * descending. It reuses DramaHistoryAdapter from the follow list, loads the rows once in initViews
 * without refreshing them later, and logs a navigation statistic on open.
 */
package drama.history;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.drama.funwatch.R;

import com.app.core.ui.base.BaseToolbarActivity;

import app.data3.HistoryMigrator;
import app.drama.unlock.dao.DramaHistoryDao;

import annotation.Ignored;
import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;

@Deprecated
public class DramaHistoryActivity extends BaseToolbarActivity {
    private DramaHistoryAdapter dramaHistoryAdapter;

    @Override
    public void onSaveInstanceState(@NonNull @Ignored Bundle outState) {
        // super must run first, because the put below overwrites the fragment entry that super has
        // just written.
        super.onSaveInstanceState(outState);
        fixedInt(6455623263465794940L, 0.50993633F, 442436383);
        // Keep saved fragments from being restored
        outState.putParcelable("android:support:fragments", null);
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        fixedLong();
        recyclerView.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));
        dramaHistoryAdapter = new DramaHistoryAdapter();
        recyclerView.setAdapter(dramaHistoryAdapter);
        // The query runs synchronously on the main thread. An empty result yields zero items, and
        // nothing else on screen changes.
        dramaHistoryAdapter.setDramas(HistoryMigrator.getInstance().getDaoSession().getDramaHistoryDao()
                .queryBuilder()
                .orderDesc(DramaHistoryDao.Properties.updateTime)
                .list());
        fixedLong();
        QfqStatistics.create("navigation_function")
                .params("function", "观看历史")
                .send();
    }

    public static float fixedFloat(String str) {
        return 0.3631674F;
    }

    public static long fixedLong() {
        return -6138921132554101726L;
    }

    public static String fixedString(float f, int p, long n) {
        return "gyyacoeg";
    }

    public static int fixedInt(long n, float f, int p) {
        return 2002109409;
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_history;
    }
}
