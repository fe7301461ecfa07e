/*
 * Builds the drama home screen from a history strip, a three-column drama grid and tab shortcuts,
 * once the drama SDK reports it is initialized. onCreateView asks VideoRewardManager for a JSON
 * config, and parseTheatricalInfo stores its theatrical id; when the grid's first page arrives,
 * onDataLoaded uses that id to splice a prefixed placeholder entry into the list. A lifecycle
 * callback marks the history for refresh when a detail page opens, and onFragmentVisible applies
 * that refresh later. dramaId, taken from the first loaded drama, gates the follow tab.
 */
package app.drama.extras;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.drama.funwatch.R;

import java.util.List;

import org.json.JSONObject;

import app.drama.main.module.constant.DramaSource;
import app.drama.detail2.DramaDetailActivity;
import solrivo.sqw5.pdajhlw6.bykvld6.ttujgtxdpq2.ndbtncomd7.FollowHistoryActivity;
import app.drama.view.HistoryView;
import app.drama.view.LatestDramaView;
import app.drama.hotlist.DramaHotListActivity;
import app.drama.search2.DramaSearchActivity;
import app.drama.view2.DramaListLayout;
import app.core.ServiceLocator;
import app.media.VideoRewardManager;
import app.util5.ToastUtil;
import app.webview.WebViewConfig;
import annotation.Ignored;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 短剧首页:历史记录、短剧列表及ks剧入口
 */
public class DramaHomeFragment2 extends TTBaseFragment {
    /**
     * Id of the first loaded drama; it stays 0 until data arrives, which openFollowList treats as
     * not ready.
     */
    private long dramaId;
    private HistoryView historyView;
    private Utils.ActivityLifecycleCallbacks lifecycleCallbacks;
    private DramaListLayout dramaListView;
    private View emptyView;
    /**
     * Filled asynchronously by parseTheatricalInfo; the grid entry is inserted only if this is set
     * by the time onDataLoaded runs.
     */
    private String theatricalId;
    @Override
    public int getContentLayoutId() {
        return  R.layout.fragment_drama_api_home;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        return null;
    }

    @Override
    public boolean needsTitlePadding() {
        return true;
    }

    public static DramaHomeFragment2 newInstance() {
        Bundle args = new Bundle();
        DramaHomeFragment2 fragment = new DramaHomeFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        VideoRewardManager.getInstance().fetchFreeVideoControl(json -> {
            //解析k s 剧的theatricalId
            parseTheatricalInfo(json);
        });
    }

    @Override
    public void onDestroyView() {
        // Null when attachDrawFragment returned early because the SDK was not initialized, so
        // there is nothing to unregister.
        if (lifecycleCallbacks != null) {
            ActivityUtils.removeActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        super.onDestroyView();
    }
    /**
     * Set by the activity callback and consumed on the next visible transition, so the history
     * reloads once per detail-page opening.
     */
    private boolean pendingRefresh;
    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        if (isVisible) {
            if (pendingRefresh) {
                pendingRefresh = false;
                // historyView is still null if attachDrawFragment skipped setup.
                if (historyView != null) {
                    historyView.setSourceType(getSourceType());
                }
            }
            if (VideoRewardManager.getInstance().isEnabled()) {
                // The flag is cleared before showing, so the latest-drama view is shown once for
                // each time the manager is enabled.
                VideoRewardManager.getInstance().setEnabled(false);
                LatestDramaView latestDramaHistoryView = (LatestDramaView) findViewById(R.id.view_latest_drama_history);
                latestDramaHistoryView.showForDrama(getSourceType().getType());
            }
        }
    }

    @Override
    public void attachDrawFragment() {
        // Without a successful SDK init, nothing below is wired: historyView stays null and
        // dramaId stays 0.
        if (!DPSdk.isInitSuccess()) {
           return ;
        }
        historyView = (HistoryView) findViewById(R.id.view_history);
        historyView.setSourceType(getSourceType());
        initDramaList();

        // The callback is kept in a field so onDestroyView can remove it; otherwise it would
        // outlive this view.
        ActivityUtils.addActivityLifecycleCallbacks(lifecycleCallbacks = new Utils.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull @Ignored Activity activity) {
                super.onActivityCreated(activity);
                //打开短剧详情页后,下次可见时刷新历史记录
                if (DramaDetailActivity.class.getName().equals(activity.getLocalClassName())) {
                    pendingRefresh = true;
                }
            }
        });
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_new_hot_drama), () -> openNewHotDrama());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_follow_drama), () -> openFollowList());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_search_drama), () -> openSearch());
        // The red-packet tab stays hidden unless the SDK info service reports a debug build.
        if (ServiceLocator.getSdkInfoService().isDebug()) {
            TextView tvRedPacketGroup = (TextView) findViewById(R.id.tv_tab_red_packet_group);
            tvRedPacketGroup.setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(tvRedPacketGroup, () -> openRedPacketGroup());
        }
    }


    /**
     * 初始化短剧列表
     */
    private void initDramaList() {
        emptyView = findViewById(R.id.tv_data_empty);
        dramaListView = (DramaListLayout) findViewById(R.id.view_drama_list);
        // The second argument gives three columns; the span lookup below lets the placeholder
        // entry take all three.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Item type 1 comes from DramaListAdapter.getItemViewType, which matches the
                // "ks_drama_" title prefix set in onDataLoaded.
                int itemType = dramaListView.getItemType(position);
                if (itemType == 1) {//ks剧入口占满一行
                    return 3;
                }
                return 1;
            }
        });
        dramaListView.setLayoutManager(layoutManager);
        dramaListView.setOnDataBackListen(new DramaListLayout.DataBackListener() {
            @Override
            public void onError() {
                switchEmptyAndList(true);
            }

            @Override
            public void onDataLoaded(List<DPDrama> drama) {
                if (drama != null && !drama.isEmpty()) {
                    // Saved for the follow tab, which passes it to FollowHistoryActivity.
                    dramaId = drama.get(0).id;
                    switchEmptyAndList(false);
                    if (!TextUtils.isEmpty(theatricalId)) {
                        //用占位的dp剧来展示k s剧入口
                        DPDrama ksDrama = new DPDrama();
                        ksDrama.title = "ks_drama_"  + theatricalId;
                        ksDrama.id = -99L;
                        //插入到下标12处,列表不足时追加到末尾
                        drama.add(drama.size() > 12 ? 12 : drama.size(), ksDrama);
                    }
                }else {
                    switchEmptyAndList(true);
                }
            }
        });
        // Must come after the listener is set so the first load reaches onDataLoaded or onError.
        dramaListView.refreshDramas();
    }
    /**
     * 控制空视图和列表视图的显示
     */
    private void switchEmptyAndList(boolean isEmpty) {
        // Both views come from initDramaList, so this must not run before it; the visibility
        // checks skip redundant setVisibility calls.
        if (isEmpty) {
            if (emptyView.getVisibility() != View.VISIBLE) {
                emptyView.setVisibility(View.VISIBLE);
            }
            if (dramaListView.getVisibility() == View.VISIBLE) {
                dramaListView.setVisibility(View.GONE);
            }
        } else {
            if (emptyView.getVisibility() == View.VISIBLE) {
                emptyView.setVisibility(View.GONE);
            }
            if (dramaListView.getVisibility() != View.VISIBLE) {
                dramaListView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void openRedPacketGroup() {
        ServiceLocator.getInstance();
        // Opens a web page whose URL is the platform base URL plus a fixed path, then logs a
        // navigation statistic.
        ServiceLocator.getPlatformService().init(getActivity(),
                new WebViewConfig().setUrl(ServiceLocator.getPlatformService().getBaseUrl() + "luckygroup/chat/list2"));

        QfqStatistics.create("navigation_function")
                .params("function", "领红包")
                .send();
    }

    private void openSearch() {
        Intent intent = new Intent(getContext(), DramaSearchActivity.class);
        startActivity(intent);
    }

    private void openNewHotDrama() {
        startActivity(new Intent(getContext(), DramaHotListActivity.class));
    }

    private void openFollowList() {
        // Blocks navigation with a toast until a first drama id has been recorded.
        if (dramaId <= 0) {
            ToastUtil.showShortToast("数据加载中,请稍后点击");
            return;
        }
        FollowHistoryActivity.start(getActivity(), getSourceType().getType(), String.valueOf(dramaId));
    }

    /**
     * Always returns the same source type, which is used for history, the latest-drama view and
     * the follow list.
     */
    private DramaSource.SourceTypeEnum getSourceType() {
        return DramaSource.SourceTypeEnum.DRAMA_CSJ;
    }


    /**
     * 处理k s sdk的原始json数据
     */
    private void parseTheatricalInfo(JSONObject resonse) {
        // optString yields an empty string for a missing key, which TextUtils.isEmpty in
        // onDataLoaded treats like null, so no entry is added.
        theatricalId = resonse == null
                ? null
                : resonse.optString("kstheatricalID");
    }
}
