/*
 * Builds a user-centre screen from three parts: a menu list, up to two promoted task rows fetched
 * from the server, and rate-limited feed and interstitial ads. onCreateView fixes the order of
 * work: it inflates the subclass layout, reads the ad settings, fills the menu, lets the subclass
 * set up content, then shows ads and requests the task rows. Ad timing rests on two flags,
 * feedAdEnabled and dialogAdEnabled. Showing an ad clears its flag, and a delayed Runnable on the
 * shared handler sets it again. onDestroyView removes pending Runnables and resets the flags so a
 * rebuilt view can show ads again.
 */
package app.checkin.packet;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.sdk.base.ResourceIds;
import app.checkin.ActionItem;
import qfq.ad.loader.AdLoaderHelper;
import app.ui.holder.InfoViewHolder;
import app.settings.SettingsActivity;
import app.settings.PermissionActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.bridge2.AdService;
import app.ads.NavRouter;

import app.feed.LinkItem;
import app.feed.ApiUrls;
import app.feed.UserCenterViewModel;
import app.feed.ImageLoader;

import app.util9.PageNavigator;

import ads4.AdSdkManager;
import ads4.AppOpenAd;

import ui.display.DisplayProvider;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class BaseUserCenterFragment extends QfqBaseFragment {

    // 信息流广告的间隔时间
    public static final String FEED_AD_GAP_TIME = "feedAdGapTime";
    // 插屏的广告间隔时间，是 -1 的时候，不显示插屏广告
    public static final String DIALOG_AD_GAP_TIME = "dialogAdGapTime";
    // 插屏广告
    public static final String INTERACTION_AD_CODE = "interationAdCode";
    // 信息流广告代码位
    public static final String FEED_AD_CODE = "feedAdCode";

    /**
     * Inflated in onCreateView; findViewById returns null for every id until this is set.
     */
    private View rootView;
    private RecyclerView.Adapter<InfoViewHolder> adapter;
    /**
     * Both gaps are in milliseconds once onCreateView(Bundle) has run; a dialog gap of -1 keeps
     * interstitials off for good.
     */
    private int feedAdGapTime , dialogAdGapTime ;

    private String interactionAdCode , feedAdCode;
    /**
     * Start true so the first showFeedAd call can load both kinds of ad; each is cleared while its
     * gap runs.
     */
    private boolean feedAdEnabled , dialogAdEnabled;
    /**
     * Created in the constructor and used for the delayed re-enable Runnables, which onDestroyView
     * removes.
     */
    private Handler handler ;
    /**
     * Together with lastClickTime, counts quick taps on the "version" menu row.
     */
    private long clickCount;
    private long lastClickTime = 0;
    /** 菜单项列表 */
    private List<LinkItem> dataList = new ArrayList<>();

    /**
     * Gaps start at zero; onCreateView(Bundle) overwrites them before any ad is shown.
     */
    public BaseUserCenterFragment() {
        clickCount = 0 ;
        feedAdGapTime = dialogAdGapTime = 0;
        feedAdEnabled = dialogAdEnabled = true;
        handler = new Handler();
    }

    /**
     * The order matters: ad settings must be read before showFeedAd, and the RecyclerView must
     * exist before initContent runs.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 加载布局文件
        rootView = inflater.inflate(getContentLayoutId(), container , false);

        // 参数初始化
        onCreateView(savedInstanceState);
        // 显示菜单项列表
        initRecyclerView();
        // 初始化内容
        initContent();

        showFeedAd();

        // Asynchronous; the task rows appear only after the server answers.
        loadOtherTabs();

        return rootView;
    }

    /**
     * 查找ID
     * @param id id
     * @return view
     */
    public View findViewById(int id){
        if (rootView != null) {
            return  rootView.findViewById(id);
        }
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (handler != null) {
            // Drops pending resume and enable Runnables so none run against a destroyed view; the
            // flags are then set directly below.
            handler.removeCallbacksAndMessages(null);
        }
        resumeFeedAd();
        // A gap of -1 means interstitials are off, so the flag stays false.
        if (dialogAdGapTime >= 0) {
            enableDialogAd();
        }
    }

    /**
     * 加载别的页面显示的按钮
     */
    private void loadOtherTabs(){
        // Without reward-API availability neither the task rows nor the request are used.
        if (!AdSdkManager.getRewardApi().isTurnAvailable()){
            return ;
        }

        JSONObject jObj = new JSONObject();
        try {
            jObj.put("flags", "usercenter");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AdSdkManager.getRewardApi().requestInterstitial(ApiUrls.getHostUrl(), "v1/OtherTabs", jObj, new AdService.ResponseListener() {
            @Override
            public void onResponse(JSONObject json) {
                try {
                    final String key = "usercenter" ;
                    JSONObject tabs = null ;
                    if (json != null) {
                        // The rows are read from model.tabs.usercenter in the response.
                        tabs = json.optJSONObject("model").optJSONObject("tabs");
                    }

                    if (tabs != null && tabs.has(key)){
                        // Gson turns the JSON array under "usercenter" into ActionItem objects.
                        List<ActionItem> itemList = (ArrayList<ActionItem>) QfqStringUtil.fromJson(tabs.opt(key).toString(), new TypeToken<ArrayList<ActionItem>>() {}.getType());
                        if (itemList != null && !itemList.isEmpty()) {
                            LinearLayout taskPnl = (LinearLayout) findViewById(ResourceIds.id.taskPnl);
                            // Clears rows from an earlier response so a repeat call does not add
                            // duplicates.
                            taskPnl.removeAllViews();
                            for (final ActionItem item : itemList) {
                                // 最多只显示2个条目
                                if (taskPnl.getChildCount() >= 2) {
                                    // Returns from the whole callback, not just the loop, so any
                                    // later items are ignored once two rows are shown.
                                    return;
                                }
                                // 如果已经安装了当前包名，直接忽略
                                int action = item.action;
                                // Action 4 items whose package is already on the device are
                                // skipped and do not take one of the two slots.
                                if (action == 4 && item.actionSetting != null
                                        && NavRouter.isPackageInstalled(getActivity(), item.actionSetting.packageName, "{}")){
                                    continue;
                                }
                                View itemView = LayoutInflater.from(getActivity()).inflate(ResourceIds.layout.layout_usercenter_task_item , null);
                                ((TextView) itemView.findViewById(ResourceIds.id.titleTv)).setText(item.title);
                                ((TextView) itemView.findViewById(ResourceIds.id.descTv)).setText(item.desc);

                                TextView moreTv = itemView.findViewById(ResourceIds.id.moreTv);
                                // Action 4 rows are labelled as download-and-claim; every other
                                // action gets a view-now label.
                                moreTv.setText(action == 4 ? "下载领取" : "立即查看");

                                ImageLoader.loadImage(getActivity() , item.icon , ((ImageView)itemView.findViewById(ResourceIds.id.imageIv)));

                                itemView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Without actionSetting the tap neither navigates nor
                                        // reports a statistic.
                                        if (item.actionSetting == null){
                                            return ;
                                        }

                                        final String CLICK_OTHER_TABS_ACTION = "usercenter";
                                        // 6 opens a titled page, 4 starts the download fallback
                                        // and 7 opens by type 1; any other code only reports the
                                        // click.
                                        switch (action){
                                            case 6:
                                                PageNavigator.openPageWithTitle(getActivity() , item.actionSetting.url , item.title);
                                                break;
                                            case 4:
                                                NavRouter.launchFallback(getActivity() , item.actionSetting.url ,  item.actionSetting.name , "" , "{}");
                                                break;
                                            case 7:
                                                NavRouter.openByType(1 , item.actionSetting.url , null , getActivity());
                                                break;
                                        }
                                        // Reported as "usercenter_" plus the item id, with an
                                        // empty event name.
                                        reportStatistic(BaseUserCenterFragment.this, CLICK_OTHER_TABS_ACTION +"_" + item.id , "");
                                    }
                                });

                                taskPnl.addView(itemView);
                            }
                        }
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(String error) {

            }
        });
    }

    /**
     * 显示后才出现广告
     * @param visible        是否可见
     */
    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);

        // Each time the fragment becomes visible, ads are tried again; the flags keep this from
        // reloading within the gap.
        if (visible) {
            showFeedAd();
        }

    }

    /**
     * 保存参数
     * @param outState 参数
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Stores the gaps already in milliseconds, so the restore branch reads them back without
        // scaling them again.
        outState.putInt(FEED_AD_GAP_TIME , feedAdGapTime);
        outState.putInt(DIALOG_AD_GAP_TIME , dialogAdGapTime);
        outState.putString(FEED_AD_CODE , feedAdCode);
        outState.putString(INTERACTION_AD_CODE , interactionAdCode);

        super.onSaveInstanceState(outState);
    }

    /**
     * @return 内容的页面内容
     */
    public abstract int getContentLayoutId();

    /**
     * 初始化内容
     */
    public abstract void initContent();

    /**
     * Three sources: restored state, fragment arguments, or fixed defaults. The enabled flags are
     * not saved, so the dialog flag is rebuilt from the -1 check.
     */
    public void onCreateView(Bundle savedInstanceState){
        if (savedInstanceState != null) {
            // 从保存状态中重建 , 因为后台回收 , 系统会将 Fragment 销毁 , 需要恢复参数
            feedAdGapTime = savedInstanceState.getInt(FEED_AD_GAP_TIME);
            dialogAdGapTime = savedInstanceState.getInt(DIALOG_AD_GAP_TIME);
            feedAdCode = savedInstanceState.getString(FEED_AD_CODE);
            interactionAdCode =savedInstanceState.getString(INTERACTION_AD_CODE);
            if (dialogAdGapTime == -1) {
                dialogAdEnabled = false;
            }

        } else {
            // 第一次启动
            // 传参
            Bundle bundle = getArguments();
            if (bundle != null) {
                // 传进来有参数
                feedAdGapTime = Math.max(bundle.getInt(FEED_AD_GAP_TIME) ,60 ) * 1000;
                // A missing dialog gap defaults to -1, which turns interstitials off.
                dialogAdGapTime = bundle.getInt(DIALOG_AD_GAP_TIME,-1);
                feedAdCode = bundle.getString(FEED_AD_CODE);
                interactionAdCode = bundle.getString(INTERACTION_AD_CODE);

                if(dialogAdGapTime != -1) {
                    // Same floor as the feed gap: 45 becomes 60000.
                    dialogAdGapTime = Math.max(dialogAdGapTime , 60) * 1000;
                }else{
                    dialogAdEnabled = false;
                }

            } else {
                // With no arguments, both ads use one-minute gaps and fixed ad codes.
                feedAdGapTime = 60000;
                dialogAdGapTime = 60000;

                // 没有传参
                feedAdCode = "usercenter_feed";
                interactionAdCode = "usercenter_interaction";
            }
        }
    }

    /**
     * 初始化菜单列表
     * 1. 初始化RecycleView
     * 2. 调用{@link #getFeedItems()}获取数据源,为空时监听ViewModel中的菜单数据
     * 3. 调用{@link #onDataLoaded(List) },处理数据刷新列表
     * 4. 调用{@link #onBindItemExtra(InfoViewHolder, LinkItem) }处理ViewHolder相关内容
     * 5. 调用{@link #onUnknownAction(String) }处理点击后的某些动作
     */
    private void initRecyclerView(){
        final UserCenterViewModel viewModel = UserCenterViewModel.getInstance() ;
        final RecyclerView recyclerView = (RecyclerView)findViewById(ResourceIds.id.recyclerView);
        // 创建线性管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The adapter reads the dataList field on every call, so replacing that field and
        // notifying is enough to refresh the list.
        adapter = new RecyclerView.Adapter<InfoViewHolder>() {
            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // 渲染
                return new InfoViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(ResourceIds.layout.layout_usercenter_setting_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                final LinkItem item = dataList.get(position);
                holder.showInfo(item.title, item.position);

                // 当副标题是空的时候，就需要显示一个箭头指向按钮，否则，显示文字
                View moreIv = holder.itemView.findViewById(ResourceIds.id.moreIv);
                // With no extra text the arrow shows and the text is blank; with extra text the
                // arrow is hidden.
                moreIv.setVisibility(TextUtils.isEmpty(item.extra) ? View.VISIBLE : View.GONE);
                holder.setTextById(ResourceIds.id.moreTv , TextUtils.isEmpty(item.extra) ? "" : item.extra);

                // 点击事件
                holder.itemView.setOnClickListener(view -> {
                    // 菜单项被点击
                    final int currentPosition = position;
                    // 如果自定义实现了菜单监听，则分发到外层处理
                    final UserCenterViewModel.OnMenuClickListener mlinsten = viewModel.getMenuListenerValue();
                    // A listener registered on the shared ViewModel gets the first chance;
                    // returning true skips the built-in handling below.
                    if (null != mlinsten){
                        boolean consumed = mlinsten.onMenuItemClick(currentPosition , item);
                        if (consumed) {
                            return ;
                        }
                    }

                    String actionKey = item.subtitle;

                    // The item's subtitle, not its title, chooses the action; keys not listed here
                    // go to onUnknownAction.
                    switch (actionKey){
                        case "settings":
                            // 设置
                            startActivity(new Intent(getContext() , SettingsActivity.class));
                            break;
                        case "withdraw":
                        case "beanDetail":
                            // 提现
                            PageNavigator.openCashoutList(getActivity());
                            break;
                        case "person":
                            // 个人信息
                            PageNavigator.openProfile(getActivity());
                            break;
                        case "agreement":
                            PageNavigator.openProtocol(getActivity());
                            break;
                        case "permission":
                            startActivity(new Intent(getContext() , PermissionActivity.class));
                            break;
                        case "feedback":
                            // 反馈
                            PageNavigator.openFeedback(getActivity());
                            break;
                        // Hidden gesture: a tap more than 800 ms after the previous one resets the
                        // count to 1. Tap 1 resets the count and shows the display; taps 2 to 7,
                        // each within 800 ms of the one before, raise it to 7. At 7 the debug page
                        // opens and the count returns to 0.
                        case "version":
                            // 版本信息点击次数
                            if (System.currentTimeMillis() - getLastClickTime(BaseUserCenterFragment.this)  > 800) {
                                // 距上一次点击超过800毫秒，重新计为第一次点击
                                setClickCount(BaseUserCenterFragment.this , 1 );
                                // 版本信息
                                DisplayProvider.getProvider().setVisible(getActivity() , true );

                            }else{
                                // The returned old value is not used; only the increased count
                                // matters.
                                incrementClickCount(BaseUserCenterFragment.this);
                                if (getClickCount(BaseUserCenterFragment.this) == 7){
                                    setClickCount(BaseUserCenterFragment.this , 0);
                                    PageNavigator.openDebug(getActivity());

                                }
                            }
                            // Set on every tap, so the 800 ms window is measured from the most
                            // recent tap.
                            setLastClickTime(BaseUserCenterFragment.this , System.currentTimeMillis());
                            break;
                        case "privacy":
                            PageNavigator.openPrivacyPolicy(getActivity());
                            break;

                        default:
                            onUnknownAction(item.subtitle);
                            break;
                    }
                });
                // 让子类做一些自己的事情
                onBindItemExtra(holder , item);
            }

            @Override
            public int getItemCount() {
                return dataList.size();
            }
        };

        recyclerView.setAdapter(adapter);

        // This local shadows the field; subclass items win when non-empty, and the field takes
        // them only in that case.
        ArrayList<LinkItem> dataList = getFeedItems();
        if (dataList != null && !dataList.isEmpty()) {
            this.dataList = dataList;
            adapter.notifyDataSetChanged();
        } else {
            // Tied to the view lifecycle so updates stop after onDestroyView.
            viewModel.getMenuItems().observe( getViewLifecycleOwner() , this::onDataLoaded);
        }
    }

    /**
     * Static accessors used from the click lambda to read and write the tap state.
     */
    public static long setLastClickTime(BaseUserCenterFragment instance , long value) { instance.lastClickTime = value; return value; }
    public static long getLastClickTime(BaseUserCenterFragment instance) { return instance.lastClickTime; }
    public static long getClickCount(BaseUserCenterFragment instance) { return instance.clickCount; }
    public static long setClickCount(BaseUserCenterFragment instance , long value) { instance.clickCount = value; return value; }
    /**
     * Returns the count before the increment.
     */
    public static long incrementClickCount(BaseUserCenterFragment instance) { long val = instance.clickCount; instance.clickCount++; return val; }
    public static List getDataList(BaseUserCenterFragment instance) { return instance.dataList; }
    /**
     * 子类提供的菜单数据，为空时从ViewModel中获取
     * @return 返回数据源
     */
    public abstract ArrayList<LinkItem> getFeedItems() ;

    /**
     * 从ViewModel中获取到数据源后刷新列表<br/>
     * @param list 数据源
     */
    private void onDataLoaded(List list){
        // A null emission keeps the current list.
        if(list == null){
            return ;
        }

        dataList = list;
        adapter.notifyDataSetChanged();
    }

    /**
     * 绑定后的子项Item
     * @param holder     Holder
     * @param item       Item
     */
    public void onBindItemExtra(InfoViewHolder holder , LinkItem item){}

    /**
     * 处理非枚举类型的Action
     * @param action  点击后的事件
     */
    public void onUnknownAction(String action){}

    /**
     * 上报信息
     * @param uniq 标记
     */
    public static void reportStatistic(BaseUserCenterFragment myself, String uniq, String type ) {
        // Sends through reportEvent; the uniq value becomes the statisticid.
        myself.reportEvent(uniq, type);
    }

    /**
     * 显示信息流广告
     */
    private void showFeedAd(){
        try {
            // Needs an attached fragment, an inflated view holding the ad container and reward-API
            // availability; otherwise nothing is shown.
            if (!isAdded() || rootView == null || findViewById(ResourceIds.id.advertIv) == null || !AdSdkManager.getRewardApi().isTurnAvailable()){
                return ;
            }

            if (feedAdEnabled) {
                // 加载信息流广告
                FrameLayout frameLayout = (FrameLayout) findViewById(ResourceIds.id.advertIv);
                frameLayout.setVisibility(View.VISIBLE);
                AdLoaderHelper.loadFeedInGroup(getActivity(), frameLayout, feedAdCode, null);
                // Loading the feed ad at once starts its gap, so later calls inside the gap skip
                // the feed part.
                pauseFeedAd();
            }

            // 是否可见才有插屏广告 , 并且间隔时间已经结束
            if (isVisible && dialogAdEnabled) {
                // Cleared before the request so repeated visibility calls cannot start a second
                // interstitial while one is pending.
                dialogAdEnabled = false;
                AdLoaderHelper.loadInteractionAd(getActivity(), 2, interactionAdCode, true, new AppOpenAd.AppOpenAdListener() {
                    @Override
                    public void onError(int i, String s) {
                        // Both error and dismiss start the dialog gap, so one failed load blocks
                        // interstitials for a full gap.
                        scheduleDialogAd(BaseUserCenterFragment.this);
                    }

                    @Override
                    public void onDismiss() {
                        scheduleDialogAd(BaseUserCenterFragment.this);
                    }

                    @Override
                    public void onAdClicked() {}

                    @Override
                    public void onAdShow() {}
                });
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 暂停广告
     */
    private void pauseFeedAd(){
        // Blocks feed loads and posts resumeFeedAd after feedAdGapTime, for example 60000 ms with
        // the defaults.
        feedAdEnabled = false;

        // 下次显示信息流
        handler.postDelayed(this::resumeFeedAd , feedAdGapTime);
    }

    /**
     * 可以显示信息流广告
     */
    private void resumeFeedAd(){
        // Only sets the flag; the ad itself loads on the next showFeedAd call.
        feedAdEnabled = true;
    }

    //////////////////
    // 关于插屏
    //////////////////
    private void enableDialogAd(){
        dialogAdEnabled = true;
    }

    /**
     * Static entry point used from the anonymous ad listener.
     */
    public static void scheduleDialogAd(BaseUserCenterFragment myself) {
        myself.postDialogAd();
    }
    private void postDialogAd(){
        // 定时分发
        if (dialogAdGapTime < 0){
            // A negative gap (-1) means interstitials stay off and are never re-enabled.
            return ;
        }
        // With a 60000 ms gap, the next interstitial can be shown one minute after the previous
        // one closed or failed.
        dialogAdEnabled = false;
        // 下次显示插屏
        handler.postDelayed( () -> {enableDialogAd();} , dialogAdGapTime);
    }

    /**
     * 上報信息接口
     * @param statisticid id
     * @param eventName 事件名
     */
    private void reportEvent(String statisticid, String eventName){

        // An empty id sends nothing.
        if (TextUtils.isEmpty(statisticid)){
            return ;
        }

        JSONObject jObj = new JSONObject();
        try {
            jObj.put("statisticid", statisticid);
            jObj.put("eventName", eventName);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Fire-and-forget: both the response and any error are ignored.
        AdSdkManager.getRewardApi().requestInterstitial(ApiUrls.getHostUrl(), "home/Recommend2Summary0602", jObj, new AdService.ResponseListener() {
            @Override
            public void onResponse(JSONObject json) {

            }

            @Override
            public void onErrorResponse(String error) {

            }
        });
    }
}
