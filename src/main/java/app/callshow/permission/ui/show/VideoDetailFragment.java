/*
 * Plays a list of call-show videos in a vertical pager, one item per page, and shows ads between
 * pages. onCreateView must run initViews first, because initData reads refreshLayout. initData
 * then picks showType and the video list from the nested start bundle or from WeakCache, and
 * updateBackButton and setupRecyclerView read both. The layout manager reports page changes back
 * through the page callbacks, which play and pause items through ShowDetailAdapter. Load-more
 * pulls fetch further pages from DialerCache. onActivityResult forwards several request codes to
 * the adapter. A static page-change counter and a stored expiry together decide when an ad is
 * shown after a page is released.
 */
package app.callshow.permission.ui.show;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import qfq.ad.loader.AdLoaderHelper;

import com.app.core.ui.base.BaseSwipeFragment;

import app.callshow.dialer.widget.layoutmanager.DetailLayoutManager;

import app.data.ShowBean;
import app.data.ShowIndexData;
import app.data.ShowPageData;

import app.util9.AdCacheUtil;

import app.dialer.DialerWithdrawConfig;

import app.contacts.WeakCache;
import contacts.DramaHistory;

import ads4.AdSdkManager;

import app.cache.ResultCallback;
import app.cache.DialerCache;

import app.dialer2.LocalDialerConfig;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import pager.ConfigFetchListenerAdapter;

import app.permission3.PermissionHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class VideoDetailFragment extends BaseSwipeFragment implements ConfigFetchListenerAdapter
{
    /**
     * Set to true by the first saveCurrentPosition call and never reset in this class.
     */
    private boolean dataLoaded;
    private RecyclerView recyclerView;
    private DetailLayoutManager layoutManager;
    private ShowDetailAdapter adapter;

    private List<ShowBean> videoList;
    /**
     * Seeded from the start bundle, updated on each page selection, and used for the first scroll,
     * the first playback and the pause in onDestroy.
     */
    private int currentPosition;

    /**
     * labelId, showType and currentPage keep these defaults of 1 only when no start bundle is
     * present. initData overwrites them otherwise.
     */
    private int labelId = 1;
    private int showType = 1;
    private int currentPage = 1;
    /**
     * Static, so every instance shares the count and it survives the fragment being recreated. It
     * grows by one per actual page change and drops by the configured frequency each time
     * showVideoAd shows an ad.
     */
    private static int expiredPlayCount;

    private final int PAGE_SIZE = 100;
    private String searchKey;
    /**
     * Read from the start bundle. Only type 4 uses it, to decide whether load-more starts enabled.
     */
    private boolean hasNextPage;

    private SmartRefreshLayout refreshLayout;
    private ImageButton backButton;
    private TextView titleView;

    @Override
    public boolean isPaddingEnabled()
    {
        return false;
    }

    @Override
    public int getContentLayoutId()
    {
        return R.layout.pub_call_show_layout_show_detail_activity;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 4 always tells the adapter that ring setting was confirmed. The statistic is sent
        // only if the app can write system settings when the result arrives.
        if (requestCode == 4) {
            if (adapter != null) {
                adapter.onSetRingConfirmed();
            }
            if (PermissionHelper.getInstance().canWriteSettings(getApplicationContext())) {
                QfqStatistics.create("dialerAuthDoing").params("dialer_permission", "修改系统设置").send();
            }
        } else if (requestCode == 100) {
            // The guide activity launched in showRewardAd uses request code 100. Only result code
            // 1000 sets the ringtone from the video.
            if (resultCode == 1000) {
                if (adapter != null) {
                    adapter.setRingtoneFromVideo();
                }
            }
        } else if (requestCode == 1050) {
            if (adapter != null) {
                adapter.onPermissionRefresh();
            }
        } else if (requestCode == 4000) {
            // Android 11 and above only
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (adapter != null) {
                    adapter.onAllFilesAccessResult();
                }
            }
        } else if (requestCode == 1010) {
            // Only result code 1011 makes the adapter act on a ring-setting request.
            if (resultCode == 1011) {
                if (adapter != null) {
                    adapter.onSetRingRequested();
                }
            }
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState)
    {
        // initViews runs before initData because initData calls refreshLayout. updateBackButton
        // and setupRecyclerView come after initData because they depend on the showType and
        // videoList it sets.
        initViews();
        bindBackClick();
        initData();
        updateBackButton();
        setupRecyclerView();
        showRewardAd();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Pauses the item at the last selected position when the fragment is destroyed.
        saveCurrentPosition(currentPosition);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        pauseAdapter();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        resumeAdapter();
    }

    @Override
    public void onInitComplete()
    {
        // Starts playback at the position restored from the bundle once the layout manager reports
        // that setup is done.
        notifyCurrentItem(currentPosition);
    }

    /**
     * vertical page release
     */
    @Override
    public void onPageRelease(boolean isNext, int position)
    {
        // The released page is paused first. An ad is then considered only when the reward service
        // exists and is enabled, for type 1 with LocalDialerConfig.useLocal set.
        saveCurrentPosition(position);
        if (AdSdkManager.getRewardApi() != null && AdSdkManager.getRewardApi().isEnabled()) {
            if (showType == 1 && LocalDialerConfig.useLocal) {
                // The stored expiry under this key must have passed. showVideoAd then applies its
                // own frequency check as well.
                if (DramaHistory.isExpired(getApplicationContext(), "next_play_dialer_video_expired")) {
                    showVideoAd();
                }
            }
        }
    }

    /**
     * vertical page is currently selected
     * 垂直视频选择
     */
    @Override
    public void onPageSelected(int position, boolean bottomPage)
    {
        // Re-selecting the page that is already current does not raise the count. Only moving to a
        // different index does.
        if (currentPosition != position) {
            expiredPlayCount++;
        }
        currentPosition = position;
        notifyCurrentItem(position);
        if (showType != 1) {
            // Types other than 1 rebind the selected row with a string payload, so the adapter can
            // do a partial update instead of a full rebind.
            adapter.notifyItemChanged(position, "刷新播放按钮");
        }
    }

    /**
     * Marks dataLoaded on the first call and pauses the video at the given index. Page release,
     * onDestroy and this helper all pause the same way.
     */
    private void saveCurrentPosition(int position)
    {
        if (!dataLoaded) {
            dataLoaded = true;
        }
        if (adapter != null) {
            adapter.pauseVideoAt(position);
        }
    }

    private void notifyCurrentItem(int position)
    {
        if (adapter != null) {
            adapter.playVideoAt(position);
        }
    }

    private void pauseAdapter()
    {
        if (adapter != null)
            adapter.stopPlayback();
    }

    private void resumeAdapter()
    {
        if (adapter != null)
            adapter.pausePlayback();
    }

    /**
     * Wraps the caller's arguments under "argument_bundle". initData reads that key back, so the
     * caller's own keys must sit in the inner bundle.
     */
    public static VideoDetailFragment newInstance(Bundle args)
    {
        Bundle bundle = new Bundle();
        bundle.putBundle("argument_bundle", args);
        VideoDetailFragment fragment = new VideoDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    // ======================== 初始化 ========================

    private void initViews()
    {
        recyclerView = (RecyclerView) findViewById(R.id.detail_recyclerview);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.detail_refresh_layout);
        backButton = (ImageButton) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.tv_title);
    }

    private void updateBackButton()
    {
        // 配置返回按钮
        if (showType == 1) {
            backButton.setImageResource(R.drawable.pub_call_show_back);
        } else if (showType == 2
                || showType == 3
                || showType == 4) {
            backButton.setImageResource(R.drawable.pub_call_show_back_circle_icon);
        } else if (showType == 7) {
            backButton.setVisibility(View.INVISIBLE);
        } else {
            backButton.setImageResource(R.drawable.pub_call_show_back_icon);
        }
        if (showType == 5 || showType == 7) {
            titleView.setVisibility(View.VISIBLE);
            if (showType == 5) {
                titleView.setText("自制来电秀");
            } else if (showType == 7) {
                titleView.setText("来电视频");
            }
        } else {
            titleView.setVisibility(View.INVISIBLE);
        }
    }

    private void bindBackClick()
    {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClicked());
    }

    private void onBackClicked()
    {
        if (getActivity() != null)
            getActivity().finish();
    }

    private void initData()
    {
        // Guarantees a non-null empty list for the types that add into it. Types 1 and 3 replace
        // the reference with the bundle's list, which may be null.
        if (videoList == null) {
            videoList = new ArrayList<>();
        }
        videoList.clear();
        Bundle startBundle = getArguments() != null ? getArguments().getBundle("argument_bundle") : null;
        if (startBundle != null) {
            // A bundle without this key is treated as type 1.
            showType = startBundle.getInt("DIALER_SHOW_TYPE", 1);
            if (showType == 1) {
                videoList = (List<ShowBean>) startBundle.getSerializable("BUNDLE_ORIGINAL_DATA_LIST");
                currentPosition = startBundle.getInt("BUNDLE_CURRENT_ITEM_POS");
                labelId = startBundle.getInt("BUNDLE_LABEL_ID");
                currentPage = startBundle.getInt("BUNDLE_CURRENT_PN");
            } else {
                currentPosition = startBundle.getInt("BUNDLE_CURRENT_ITEM_POS");
                labelId = startBundle.getInt("BUNDLE_LABEL_ID");
                currentPage = startBundle.getInt("BUNDLE_CURRENT_PN");
                searchKey = startBundle.getString("BUNDLE_SEARCH_KEY");
                hasNextPage = startBundle.getBoolean("BUNDLE_NEXT_PAGE");
                // Load-more starts disabled for every type other than 1. It is switched back on
                // below only for type 4 when more pages exist, and for types 6, 7 and 9.
                refreshLayout.setEnableLoadMore(false);
                if (showType == 2) {
                    // If the cached object is not a List, the cast throws. That exception is
                    // caught, so the list stays empty and the check at the end of the method
                    // closes the activity.
                    Object object = WeakCache.getInstance().get("LOCAL_VIDEO");
                    if (object != null) {
                        try {
                            videoList.addAll((List<ShowBean>) object);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (showType == 3) {
                    videoList = (List<ShowBean>) startBundle.getSerializable("BUNDLE_ORIGINAL_DATA_LIST");
                } else if (showType == 4) {
                    Object object = WeakCache.getInstance().get("SEARCH_DATA");
                    if (object != null) {
                        try {
                            videoList.addAll((List<ShowBean>) object);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (hasNextPage) {
                        refreshLayout.setEnableLoadMore(true);
                    }
                } else if (showType == 5) {
                    Object object = WeakCache.getInstance().get("LOCAL_VIDEO");
                    if (object != null) {
                        try {
                            videoList.addAll((List<ShowBean>) object);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (showType == 6 || showType == 9) {
                    // Types 6 and 9 take the list from WeakCache under the same key that types 1,
                    // 3 and 8 read from the bundle.
                    Object object = WeakCache.getInstance().get("BUNDLE_ORIGINAL_DATA_LIST");
                    if (object != null) {
                        try {
                            videoList.addAll((List<ShowBean>) object);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    currentPosition = startBundle.getInt("BUNDLE_CURRENT_ITEM_POS");
                    labelId = startBundle.getInt("BUNDLE_LABEL_ID");
                    currentPage = startBundle.getInt("BUNDLE_CURRENT_PN");
                    refreshLayout.setEnableLoadMore(true);
                } else if (showType == 7) {
                    // Type 7 re-reads only label and page. Its position stays as read above, from
                    // the same key.
                    Object object = WeakCache.getInstance().get("BUNDLE_ORIGINAL_DATA_LIST");
                    if (object != null) {
                        try {
                            videoList.addAll((List<ShowBean>) object);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    labelId = startBundle.getInt("BUNDLE_LABEL_ID");
                    currentPage = startBundle.getInt("BUNDLE_CURRENT_PN");
                    refreshLayout.setEnableLoadMore(true);
                } else if (showType == 8) {
                    videoList.addAll((List<ShowBean>) startBundle.getSerializable("BUNDLE_ORIGINAL_DATA_LIST"));
                }
            }
        }
        // A null or empty list asks the activity to finish. finish() does not stop this method's
        // caller, so onCreateView still goes on to set up the views with this list.
        if (videoList == null || videoList.size() == 0) {
            if (getActivity() != null)
                getActivity().finish();
        }
    }

    private void setupRecyclerView()
    {
        // 设置刷新样式
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableAutoLoadMore(false);

        // 初始化布局管理器
        layoutManager = new DetailLayoutManager(getContext(), OrientationHelper.VERTICAL);
        // The layout manager keeps a reference to this fragment.
        layoutManager.attachFragment(this);
        recyclerView.setLayoutManager(layoutManager);

        // 初始化适配器
        adapter = new ShowDetailAdapter(this, videoList, recyclerView, layoutManager, showType);
        // The adapter turns load-more, refresh and pager scrolling on or off together through
        // setRefreshEnabled.
        adapter.setListener(enabled -> {
            setRefreshEnabled(enabled);
        });
        recyclerView.setAdapter(adapter);
        // Jumps straight to the start index without animation. For example, position 5 opens on
        // the sixth video.
        recyclerView.scrollToPosition(currentPosition);

        // 设置上拉加载回调
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener()
        {
            @Override
            public void onLoadMore(RefreshLayout event)
            {
                // Type 4 pages through search results. Types 1, 6, 7 and 9 page through the label
                // index. Any other type does nothing on a pull.
                if (showType == 4) {
                    loadSearchPage();
                } else if (showType == 1 || showType == 6
                        || showType == 7 || showType == 9) {
                    requestMoreVideos();
                }
            }
        });
    }

    private void setRefreshEnabled(boolean enable)
    {
        // Adapter callbacks can arrive after the fragment has been destroyed. This guard stops
        // those late callbacks from touching its views.
        if (isFragmentDestory()) {
            return;
        }
        refreshLayout.setEnableLoadMore(enable);
        refreshLayout.setEnableRefresh(enable);
        layoutManager.setScrollEnabled(enable);
    }

    /**
     * 请求更多视频数据（分页加载）
     */
    private void requestMoreVideos()
    {
        // The page is pre-incremented before the request and rolled back on error or empty data,
        // so a failed page is asked for again.
        DialerCache.getInstance().loadShowIndex(labelId, ++currentPage, new ResultCallback<ShowIndexData>()
        {
            @Override
            public void onSuccess(ShowIndexData showIndexData)
            {
                // finishLoadMore gets true only when rows were appended. A null response, a null show list or
                // no adapter pass false, as an error does.
                if (showIndexData != null && showIndexData.getShow() != null && adapter != null) {
                    // For example, with currentPage at 2, page 3 is requested. Success keeps 3,
                    // and a failure drops the counter back to 2.
                    adapter.appendItems(showIndexData.getShow());
                    refreshLayout.finishLoadMore(true);
                } else {
                    currentPage--;
                    refreshLayout.finishLoadMore(false);
                }
            }

            @Override
            public void error()
            {
                currentPage--;
                refreshLayout.finishLoadMore(false);
            }
        });
    }

    private void loadSearchPage()
    {
        // The page number is raised before the search call. error() rolls it back, so the next
        // pull asks for the same page again.
        DialerCache.getInstance().searchShows(searchKey, ++currentPage, new ResultCallback<ShowPageData>()
        {
            @Override
            public void onSuccess(ShowPageData showPageData)
            {
                if (showPageData != null && showPageData.getShow() != null && adapter != null) {
                    adapter.appendItems(showPageData.getShow());
                    refreshLayout.finishLoadMore(true);
                    // The response's next-page flag decides whether load-more stays enabled after this page.
                    if (showPageData.isNextPage()) {
                        refreshLayout.setEnableLoadMore(true);
                    } else {
                        refreshLayout.setEnableLoadMore(false);
                    }
                } else {
                    refreshLayout.finishLoadMore(false);
                }
            }

            @Override
            public void error()
            {
                currentPage--;
                refreshLayout.finishLoadMore(false);
            }
        });
    }

    private void showRewardAd()
    {
        // Runs only when the ad service exists and is enabled, for type 1 with
        // LocalDialerConfig.useLocal set.
        if (AdSdkManager.getRewardApi() != null && AdSdkManager.getRewardApi().isEnabled()) {
            if (showType == 1 && LocalDialerConfig.useLocal) {
                // Launches the guide with request code 100. A result code of 1000 from it is
                // handled in onActivityResult.
                VideoRingDetailGuideActivity.launchIfNeededFromFragment(this, 100);
                // Only preloads the ad kind named by the config string. An empty or unknown string
                // preloads nothing.
                if (DialerWithdrawConfig.getInstance().isPlayVideoEnabled()) {
                    String adType = DialerWithdrawConfig.getInstance().getPlayVideoAdType();
                    if (!StringUtils.isEmpty(adType)) {
                        if (adType.equals("reward")) {
                            AdCacheUtil.preloadVideo(getActivity(), getRewardPosition());
                        } else if (adType.equals("fullscreen")) {
                            AdCacheUtil.loadFullScreen(getActivity(), getNewInteractionPosition());
                        } else if (adType.equals("interaction")) {
                            AdCacheUtil.preloadInteraction(getActivity(), getInteractionPosition());
                        }
                    }
                }
            }
        }
    }

    private void showVideoAd()
    {
        // Page release can fire while the fragment is being torn down, so an ad is never requested
        // then.
        if (isFragmentDestory()) {
            return;
        }
        if (DialerWithdrawConfig.getInstance().isPlayVideoEnabled()) {
            // With a frequency of 3, no ad is shown until at least 3 page changes have been
            // counted since the last ad.
            if (expiredPlayCount >= DialerWithdrawConfig.getInstance().getPlayVideoFrequency()) {
                String adType = DialerWithdrawConfig.getInstance().getPlayVideoAdType();
                if (!StringUtils.isEmpty(adType)) {
                    if (adType.equals("reward")) {
                        AdLoaderHelper.loadVideoByCode(getActivity(), getRewardPosition(), null);
                    } else if (adType.equals("fullscreen")) {
                        AdLoaderHelper.loadFullScreenVideoByCode(getActivity(), getNewInteractionPosition(), null);
                    } else if (adType.equals("interaction")) {
                        AdLoaderHelper.loadInteractionAdDefault(getActivity(), 2, getInteractionPosition(), false);
                    }
                    // 重置过期时间戳
                    DramaHistory.setExpiryMillis(getApplicationContext(), "next_play_dialer_video_expired", 60 * 1000L);
                    // Subtracting keeps the surplus instead of resetting to zero. For example, a
                    // count of 5 with a frequency of 3 leaves 2 toward the next ad.
                    expiredPlayCount -= DialerWithdrawConfig.getInstance().getPlayVideoFrequency();
                }
            }
        }
    }

    /**
     * Fixed ad position codes. Reward ads use this one, fullscreen ads use
     * getNewInteractionPosition, and interaction ads use getInteractionPosition, both when
     * preloading and when showing.
     */
    private String getRewardPosition()
    {
        return "dialer_playvideo_reward";
    }

    private String getInteractionPosition()
    {
        return "dialer_playvideo_interaction";
    }

    private String getNewInteractionPosition()
    {
        return "dialer_playvideo_newinteraction";
    }
}
