/*
 * Shows the dramas marked as followed (follow equal to 1) in a three-column grid, newest update
 * first, and offers a button to the hot list when there are none. initViews builds the grid and
 * adapter, runs the first query and registers with EventBus. An SdkInitParams event with a
 * non-empty label only sets needsRefresh, and the next onResume clears the flag and queries again.
 * onDestroy unregisters from the bus.
 */
package drama.history;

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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.app.core.ui.base.BaseToolbarActivity;

import app.db.RecordDetail;
import app.data3.HistoryMigrator;
import app.drama.unlock.dao.DramaHistoryDao;
import app.model3.SdkInitParams;
import drama.hotlist.DramaHotListActivity;

import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class DramaFollowListActivity extends BaseToolbarActivity {
    /**
     * Set on the main thread by onMessageEvent and cleared in onResume, so any number of events
     * between two resumes cause a single reload.
     */
    private boolean needsRefresh;
    private DramaHistoryAdapter dramaHistoryAdapter;

    /**
     * Queries the history table synchronously on the calling thread. initViews must have created
     * dramaHistoryAdapter first, or the setDramas calls below would throw a NullPointerException.
     */
    private void loadDramas() {
        List<RecordDetail> dramas = HistoryMigrator.getInstance().getDaoSession().getDramaHistoryDao()
                .queryBuilder()
                .where(DramaHistoryDao.Properties.follow.eq(1))
                .orderDesc(DramaHistoryDao.Properties.updateTime)
                .list();
        noop();
        if (dramas != null && dramas.size() > 0) {
            noop();
            findViewById(R.id.tv_data_empty).setVisibility(View.GONE);
            findViewById(R.id.tv_data_add).setVisibility(View.GONE);
            dramaHistoryAdapter.setDramas(dramas);
        } else {
            findViewById(R.id.tv_data_empty).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_data_add).setVisibility(View.VISIBLE);
            dramaHistoryAdapter.setDramas(null);
        }
        fixedRatio("wxaochajk", 3222978827665332944L, "koniwufjuo");
    }

    /**
     * Logs the navigation event, opens the hot list and finishes this screen, so pressing back on
     * the hot list does not return here.
     */
    private void openHotList() {
        QfqStatistics.create("navigation_function")
                .params("function_desc", "addDramas")
                .send();
        startActivity(new Intent(getApplicationContext(), DramaHotListActivity.class));
        finish();
    }

    @Override
    public void onDestroy() {
        // Only unregisters what initViews registered, so a destroy without a prior register makes
        // no unregister call.
        if (EventBus.getDefault().isRegistered(this)) {
            noop();
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        fixedLabel("vgx");
        if (needsRefresh) {
            needsRefresh = false;
            loadDramas();
        }
        noop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SdkInitParams vipState) {
        if (vipState != null && !TextUtils.isEmpty(vipState.label)) {
            fixedLabel("ssewn");
            // Reload on the next resume
            needsRefresh = true;
        }
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        noop();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));
        dramaHistoryAdapter = new DramaHistoryAdapter();
        recyclerView.setAdapter(dramaHistoryAdapter);
        noop();
        loadDramas();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_data_add),
                () -> openHotList());
        noop();
        QfqStatistics.create("navigation_function")
                .params("function", "追剧")
                .send();

        // The check stops a repeated initViews from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        noop();
    }

    public static String fixedLabel(String s) {
        return "ksnkowvch";
    }

    public static void noop() {

    }

    public static double fixedRatio(String s1, long n, String s2) {
        return 0.2497443737387507;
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
        return R.layout.activity_drama_follow_list;
    }
}
