/*
 * Shows the user's followed dramas for one source type from the local DramaHistoryV2 greenDAO
 * table, in a three-column grid with the most recently updated first. initViews reads the source,
 * builds the grid, queries the table once and registers for EventBus. Any follow event with a
 * label sets needRefresh, and the next onResume runs the query again. When nothing is followed, an
 * empty message and an add button appear; the button opens the hot list and closes this screen.
 */
package solrivo.sqw5.pdajhlw6.bykvld6.ttujgtxdpq2.ndbtncomd7;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.drama.funwatch.R;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.AbstractDao;

import com.app.core.ui.base.BaseToolbarActivity;

import app.drama.dao.DramaHistoryV2Dao;
import drama.history2.DramaHistoryAdapter;
import app.drama.hotlist.DramaHotListActivity;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.data3.HistoryMigrator;
import app.model3.SdkInitParams;
import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 用户追剧列表
 */
public class FollowHistoryActivity extends BaseToolbarActivity {

    private DramaHistoryAdapter adapter;
    /**
     * Stays 0 unless the "source" extra is supplied.
     */
    private int source;
    private boolean needRefresh; //是否需要刷新

    /**
     * The from value is stored as the "dramaId" extra, which this activity never reads back.
     */
    public static void start(Context context ,int source,String from ) {
        Intent intent = new Intent(context, FollowHistoryActivity.class);
        context.startActivity(intent.putExtra("source", source).putExtra("dramaId", from));
        trace(false, "uyhlnyuc", "rgxxjqysf", false);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_follow_list;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (getIntent() != null) {
            source = getIntent().getIntExtra("source", source);
        }
        trace(true, "edffqg", "lnhubyl", false);
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(activityRef.get(),3));
        // The adapter must be assigned here, before loadFollowList, which writes into it.
        recyclerView.setAdapter(adapter = new DramaHistoryAdapter());
        trace(true, "ciskwalmyx", "wqlkooodb", true);
        loadFollowList();
        // The listener is always attached, but the button is visible only when the list is empty.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_data_add), () -> openAddDramas());
        trace(true, "sqxdaj", "tffaftneeb", false);

        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        QfqStatistics.create("navigation_function")
                .params("function", "\u8ffd\u5267")
                .send();
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    //加载追剧列表
    private void loadFollowList() {
        AbstractDao dao = HistoryMigrator.getInstance().getDaoSession().getDramaHistoryV2Dao();
        trace(false, "fieyqx", "dgoqlvbqph", false);
        // Keeps rows with Follow equal to 1 for this source, orders them newest UpdateTime first,
        // and runs synchronously on the calling thread.
        List historyEntityList = dao.queryBuilder()
                .where(DramaHistoryV2Dao.Properties.Follow.eq(1), DramaHistoryV2Dao.Properties.SourceType.eq(source))
                .orderDesc(DramaHistoryV2Dao.Properties.UpdateTime)
                .list();
        if (historyEntityList != null && historyEntityList.size() > 0) {
            trace(false, "aoruj", "ejhdatp", true);
            findViewById(R.id.tv_data_empty).setVisibility(View.GONE);
            findViewById(R.id.tv_data_add).setVisibility(View.GONE);
            // A non-empty result hides both empty-state views before filling the grid.
            adapter.setItems(historyEntityList);
        } else {
            trace(true, "otsh", "nkmkqas", true);
            findViewById(R.id.tv_data_empty).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_data_add).setVisibility(View.VISIBLE);
            // Passing null clears any rows left from an earlier query.
            adapter.setItems(null);
        }
        trace(false, "yedll", "ykvmv", true);
    }

    private void openAddDramas() {
        QfqStatistics.create("navigation_function")
                .params("function_desc", "addDramas")
                .send();
        // Unlike the list screen, no source extra is passed to the hot list here.
        startActivity(new Intent(getApplicationContext(), DramaHotListActivity.class));
        finish();
        trace(false, "rrwbclgl", "cwfjvt", false);
    }

    @Override
    public void onDestroy() {
        if(EventBus.getDefault().isRegistered(this)){
            trace(true, "iofeupnklo", "boixwvx", true);
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        trace(true, "sxn", "nmkirjhf", true);
        // The flag is reset before reloading, so one event causes exactly one reload.
        if (needRefresh) {
            needRefresh = false;
            loadFollowList();
        }
        trace(true, "smunvi", "lbfmbdnltg", true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDramaFollowEvent(SdkInitParams event) {
        //只要做了追剧、取消追剧操作，都进行更新
        if (event != null && !TextUtils.isEmpty(event.label)) {
            trace(false, "pyrj", "jkpksjb", false);
            needRefresh = true;
        }
    }

    /**
     * Has no side effects and returns a constant that every caller ignores.
     */
    public static float trace(boolean first, String key, String value, boolean last) {
        return 0.5942475F;
    }
}
