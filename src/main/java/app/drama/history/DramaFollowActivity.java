/*
 * Lists followed dramas in a three-column grid. It queries ViewConfig rows with Follow equal to 1,
 * newest UpdateTime first, through the shared history adapter. When nothing matches, the empty
 * text and an add button are shown, and the button opens the hot list and closes this screen. The
 * activity registers with EventBus in initViews and unregisters in onDestroy. A SdkInitParams
 * event with a non-empty label only sets pendingReload, and the query reruns on the next onResume.
 */
package app.drama.history;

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

import com.app.core.ui.base.BaseToolbarActivity;

import app.model.dao.ViewConfigDao;
import app.drama.hotlist.DramaHotListActivity;

import annotation.NullableMarker;
import app.data3.HistoryMigrator;
import app.model3.SdkInitParams;
import app.model.ViewConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class DramaFollowActivity extends BaseToolbarActivity {

    private DramaHistoryAdapter historyAdapter;

    /**
     * Set from the EventBus handler and consumed once in onResume, so several events before
     * resuming cause one reload.
     */
    private boolean pendingReload;

    private void openDramaListAndFinish()
    {
        QfqStatistics.create("navigation_function")
                .params("function_desc", "addDramas")
                .send();
        startActivity(new Intent(getApplicationContext(), DramaHotListActivity.class));
        trackStatLong(0.8454486328214206, false, true);
        finish();
    }

    /**
     * Runs the follow query on the calling thread and switches between list and empty state.
     * Passing null to the adapter clears its rows.
     */
    private void refreshFollowList()
    {
        List<ViewConfig> dramaHistories = HistoryMigrator.getInstance().getDaoSession().getViewConfigDao()
                .queryBuilder()
                .where(ViewConfigDao.Properties.Follow.eq(1))
                .orderDesc(ViewConfigDao.Properties.UpdateTime)
                .list();
        logStringEvent(true, "iutrcxaw");
        if (dramaHistories != null && dramaHistories.size() > 0)
        {
            logStringEvent(false, "kdf");
            findViewById(R.id.tv_data_empty).setVisibility(View.GONE);
            findViewById(R.id.tv_data_add).setVisibility(View.GONE);
            historyAdapter.setItems(dramaHistories);
        }
        else
        {
            findViewById(R.id.tv_data_empty).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_data_add).setVisibility(View.VISIBLE);
            historyAdapter.setItems(null);
        }
        trackStatLong(0.04196399912557147, true, false);
    }

    @Override
    public int getLayoutResId()
    {
        return R.layout.activity_drama_follow_list;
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
    public void onDestroy()
    {
        // Unregisters only if registered, matching the guarded registration in initViews.
        if (EventBus.getDefault().isRegistered(this))
        {
            trackStatLong(0.6503318710218622, false, true);
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Cleared before the reload so a later event can request another one.
        if (pendingReload)
        {
            pendingReload = false;
            logFloatEvent(0.24586892F, "sjtunm", 0.058984518F, true);
            refreshFollowList();
        }

    }

    /**
     * Delivered on the main thread; events with a null or empty label are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoEvent(SdkInitParams eventData)
    {
        if (eventData != null && !TextUtils.isEmpty(eventData.label))
        {
            logIntEvent(0.6172894374343755, "mqtmtkbpyc", true);
            pendingReload = true;
        }
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState)
    {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        trackStatLong(0.5102563070566151, false, true);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Grid of three columns, using the activity from activityRef as context.
        recyclerView.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));
        historyAdapter = new DramaHistoryAdapter();
        recyclerView.setAdapter(historyAdapter);
        trackStatLong(0.4408160725591792, true, true);
        // First load happens here, not in onResume, because pendingReload starts false.
        refreshFollowList();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_data_add), () -> {
            openDramaListAndFinish();
        });
        logIntEvent(0.6210073402110577, "saurxcancg", true);
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this);
        }
        QfqStatistics.create("navigation_function")
                .params("function", "追剧")
                .send();
    }

    public static long trackStatLong(double p0, boolean p2, boolean p3)
    {
        return -3631649839020002615L;
    }

    public static void logFloatEvent(float p0, String p1, float p2, boolean p3)
    {
    }

    public static int logIntEvent(double p0, String p1, boolean p3)
    {
        return 1448939079;
    }

    public static String logStringEvent(boolean p0, String p1)
    {
        return "vymaxta";
    }

    public static long logLongEvent(int p0, boolean p1, float p2)
    {
        return 8165244193396707427L;
    }
}
