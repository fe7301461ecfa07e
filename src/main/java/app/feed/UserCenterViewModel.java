/*
 * A process-wide singleton that keeps user-center state in LiveData: the menu list, the member
 * response and a loading flag, plus plain user info and a menu click listener. Every menu mutation
 * goes through the subtitle duplicate check in hasMenuItem and publishes through setMenuItems.
 * Network callbacks merge into the member response via getMemberOrEmpty, with the model part from
 * fetchWithdrawList and the ext part from fetchUserInfo. Page lifecycle and navigation calls are
 * forwarded to a FeedHomeController created with the instance.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import app.sdk.base.R;
import app.checkin.ApiResponse;
import app.checkin.RewardConfig;
import app.checkin.CheckinConfig;
import app.network.request.HttpRequest;

import org.json.JSONObject;

import app.bridge2.AdService;
import app.ads.NavRouter;

import app.util9.AppInfoUtils;

import ads4.AdSdkManager;

import widget.Listener;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 用户中心ViewModel
 */
public class UserCenterViewModel {

    /**
     * Prefix for MMKV boolean keys; requestMemberFlag appends the value, so value "abc" gives
     * KEY_MEMBER_FLAG_PREFIX_abc.
     */
    public static final String MEMBER_FLAG_KEY_PREFIX = "KEY_MEMBER_FLAG_PREFIX_";
    // 菜单点击监听器（需要通过setter设置）
    private OnMenuClickListener menuListener;

    /**
     * Receives every navigation and check-in call; it is created once with the singleton, so its
     * state lasts as long as the process.
     */
    private final FeedHomeController navigator;

    /**
     * Public and mutable, so callers set the loading state directly; isLoading reads it.
     */
    public MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    /**
     * Latest member response; fetchWithdrawList replaces its model and updateUserExt its ext, each
     * keeping the other part.
     */
    private final MutableLiveData<ApiResponse<RewardConfig>> memberLiveData = new MutableLiveData<>();

    private final MutableLiveData<List<LinkItem>> menuItemsLiveData = new MutableLiveData<>();

    private static final UserCenterViewModel INSTANCE = new UserCenterViewModel();

    private UserInfo userInfo;

    private UserCenterViewModel() {
        navigator = new FeedHomeController();
    }

    public static UserCenterViewModel getInstance() {
        return INSTANCE;
    }

    /**
     * A null or empty subtitle counts as already present, so the add methods never insert an item
     * without a subtitle; otherwise it scans the current list for an equal subtitle.
     */
    private boolean hasMenuItem(String subtitle) {
        if (TextUtils.isEmpty(subtitle)) {
            return true;
        }
        List<LinkItem> list = menuItemsLiveData.getValue();
        if (list != null && !list.isEmpty()) {
            for (LinkItem item : list) {
                if (subtitle.equals(item.subtitle)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void onPageResume(Activity activity) {
        navigator.showCachedFeed(activity);
    }

    public void onPageStop(Activity activity) {
        navigator.loadCheckin(activity);
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * 在指定位置之后添加菜单项
     * @param subtitle 指定位置的副标题
     * @param item 要添加的菜单项
     */
    public void addMenuItemAfter(String subtitle, LinkItem item) {
        if (hasMenuItem(item.subtitle)) {
            return;
        }

        // The list held by the LiveData is changed in place and then set again, so observers
        // receive the same instance; a null value starts a new list.
        List<LinkItem> items = menuItemsLiveData.getValue();
        if (items == null) {
            items = new ArrayList<>();
        }

        // Defaults to appending. With [feedback, privacy] and anchor "feedback" the index becomes
        // 1, giving [feedback, item, privacy]; an anchor that matches nothing stays at index 2,
        // the end.
        int insertIndex = items.size();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).subtitle.equals(subtitle)) {
                insertIndex = i + 1;
                break;
            }
        }

        items.add(insertIndex, item);
        setMenuItems(items);
    }

    /**
     * 在指定位置之前添加菜单项
     * @param subtitle 指定位置的副标题
     * @param item 要添加的菜单项
     */
    public void addMenuItemBefore(String subtitle, LinkItem item) {
        if (hasMenuItem(item.subtitle)) {
            return;
        }

        List<LinkItem> items = menuItemsLiveData.getValue();
        if (items == null) {
            items = new ArrayList<>();
        }

        // With [feedback, privacy] and anchor "privacy" the index is 1, so the item lands between
        // them; without a match it goes at the end, not the front.
        int insertIndex = items.size();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).subtitle.equals(subtitle)) {
                insertIndex = i;
                break;
            }
        }

        items.add(insertIndex, item);
        setMenuItems(items);
    }

    public void loadMenuItems(Context context) {
        // 加载菜单项数据
        List<LinkItem> items = new ArrayList<>();
        items.add(new LinkItem("联系客服", "feedback", R.drawable.user_coin_feedback, ""));
        // The profile and withdraw-detail entries appear only when the reward API reports
        // isTurnAvailable; the other entries are always added.
        if (AdSdkManager.getRewardApi().isTurnAvailable()) {
            items.add(new LinkItem("个人资料", "person", R.drawable.user_coin_person, ""));
            items.add(new LinkItem("提现明细", "withdraw", R.drawable.user_coin_withdraw, ""));
        }
        items.add(new LinkItem("隐私权限管理", "permission", R.drawable.user_permission, ""));
        items.add(new LinkItem("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        items.add(new LinkItem("用户协议", "agreement", R.drawable.user_coin_agreement, ""));
        // The last argument is "V" plus the app version name, so version name 1.2.0 gives V1.2.0.
        items.add(new LinkItem("当前版本", "version", R.drawable.user_coin_version, "V" + AppInfoUtils.getVersionName(context.getApplicationContext())));

        // Replaces the whole list, dropping items inserted earlier by the add methods.
        setMenuItems(items);
    }

    public void fetchWithdrawList() {
        AdSdkManager.getRewardApi() .requestInterstitial(ApiUrls.getHostUrl(), "v2/Withdraw/WithdrawList", null, new AdService.ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                if (response == null) {
                    return;
                }
                // Parses the full response; only a non-null model is copied, onto the current
                // member response so its ext survives.
                ApiResponse<RewardConfig> apiResponse = QfqStringUtil.fromJson(response.toString(), new TypeToken<ApiResponse<RewardConfig>>() {
                }.getType());
                if (apiResponse != null && apiResponse.model != null) {
                    ApiResponse<RewardConfig> memberInfo = getMemberOrEmpty();
                    memberInfo.model = apiResponse.model;
                    memberLiveData.setValue(memberInfo);
                }
            }

            // Errors are ignored and memberLiveData keeps its previous value.
            @Override
            public void onErrorResponse(String error) {
            }
        });
    }

    /**
     * 在列表末尾添加一项菜单项
     * @param item 要添加的菜单项
     */
    public void appendMenuItem(LinkItem item) {
        // A null anchor never matches, so the item is appended, still subject to the duplicate
        // check.
        addMenuItemAfter(null, item);
    }

    public void prependMenuItem(LinkItem item) {
        if (hasMenuItem(item.subtitle)) {
            return;
        }

        List<LinkItem> items = menuItemsLiveData.getValue();
        if (items == null) {
            items = new ArrayList<>();
        }

        // Goes to index 0 regardless of the current contents, once the duplicate check passes.
        items.add(0, item);
        setMenuItems(items);
    }

    // Getters for LiveData
    public LiveData<List<LinkItem>> getMenuItems() {
        return menuItemsLiveData;
    }

    /**
     * 判断是否正在加载
     * @return true 正在加载，false 不在加载
     */
    public boolean isLoading() {
        // A value that was never set, or is null, counts as not loading.
        return ((loadingLiveData.getValue() != null && loadingLiveData.getValue()));
    }

    /**
     * 设置签到页面的Activity类
     * @param clazz 签到页面的Activity类
     */
    public void openActivity(Class<? extends Activity> clazz) {
        navigator.setCheckinActivityClass(clazz);
    }

    public LiveData<ApiResponse<RewardConfig>> getMemberInfo() {
        return memberLiveData;
    }

    public void observeMemberInfo(LifecycleOwner owner, Observer<? super ApiResponse<RewardConfig>> observer) {
        memberLiveData.observe(owner, observer);
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void resetNavigation() {
        navigator.markNotFirstLoad();
    }

    public void requestMemberFlag(final int type, final String value, final Listener listener) {
        // A flag already stored locally skips the request and reports true at once; the key
        // depends only on value, not on type.
        boolean isFlag = MMKV.defaultMMKV().decodeBool(MEMBER_FLAG_KEY_PREFIX + value, false);
        if (isFlag) {
            if (listener != null) {
                listener.onStateChanged(true);
            }
            return;
        }
        // Otherwise posts type and value; onError2 reports false, and onFinish reports isSuccess
        // after storing the flag on success.
        HttpRequest.post(ApiUrls.getV2BaseUrl(), "Home/SetMemberFlag")
                .addParam("type", type)
                .addParam("value", value)
                .send(new HttpRequest.ResponseListener<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError2(String error) {
                        super.onError2(error);
                        if (listener != null) {
                            listener.onStateChanged(false);
                        }
                    }

                    @Override
                    public void onFinish(boolean isSuccess) {
                        super.onFinish(isSuccess);
                        if(isSuccess) {
                            // Persisted so later calls with the same value skip the network.
                            MMKV.defaultMMKV().encode(MEMBER_FLAG_KEY_PREFIX + value, true);
                        }
                        if (listener != null) {
                            listener.onStateChanged(isSuccess);
                        }
                    }
                });
    }

    // Method to set menu items
    public void setMenuItems(List<LinkItem> items) {
        // Null or empty lists are ignored, so this method cannot clear the menu.
        if (items == null || items.isEmpty()) {
            return;
        }
        // On the main thread setValue updates at once; from other threads postValue hands the
        // value to the main thread, where only the latest of several pending posts is delivered.
        if(Looper.myLooper() == Looper.getMainLooper()){
            menuItemsLiveData.setValue(items);
        }else{
            menuItemsLiveData.postValue(items);
        }
    }

    // 菜单点击监听器接口
    public interface OnMenuClickListener {
        boolean onMenuItemClick(int position, LinkItem menuItem);
    }

    // 设置菜单点击监听器
    public void setMenuListener(OnMenuClickListener listener) {
        this.menuListener = listener;
    }

    // 获取Token
    public String getToken() {
        // Returns the channel value from NavRouter; no token is stored here.
        return NavRouter.getChannel();
    }

    /**
     * 更新用户信息
     * @param userCenterModel 用户扩展信息
     */
    public void updateUserExt(app.checkin.UserInfo userCenterModel) {
        // A null argument (such as a failed parse in fetchUserInfo) leaves the member state and
        // the reward API untouched.
        if(userCenterModel == null) {
            return;
        }

        // Merges into the current response, or a fresh one, so a model set by fetchWithdrawList is
        // kept.
        ApiResponse<RewardConfig> response = getMemberOrEmpty();
        response.ext = userCenterModel;
        if(Looper.myLooper() == Looper.getMainLooper()){
            memberLiveData.setValue(response);
        }else{
            memberLiveData.postValue(response);
        }
        // Coin and cash are copied into the reward API after the LiveData update.
        AdSdkManager.getRewardApi().setCoin2(userCenterModel.getCoin());
        AdSdkManager.getRewardApi().setBonusCash2(userCenterModel.getCash());
    }

    public int getCoin() {
        ApiResponse<RewardConfig> memberInfo = getMemberOrEmpty();
        // Returns 0 until updateUserExt has supplied an ext.
        return memberInfo.ext != null ? memberInfo.ext.getCoin() : 0;
    }

    public OnMenuClickListener getMenuListenerValue() {
        return menuListener;
    }

    public LiveData<CheckinConfig> getNavigationEvents() {
        return navigator.feedLiveData;
    }

    /**
     * A fresh empty response is not stored, so changes to it persist only once set on
     * memberLiveData, as fetchWithdrawList and updateUserExt do.
     */
    public ApiResponse<RewardConfig> getMemberOrEmpty() {
        ApiResponse<RewardConfig> memberInfo = memberLiveData.getValue();
        return memberInfo == null ? new ApiResponse<RewardConfig>() : memberInfo;
    }

    public double getCash() {
        ApiResponse<RewardConfig> memberInfo = getMemberOrEmpty();
        return memberInfo.ext != null ? memberInfo.ext.getCash() : 0;
    }

    public void startPageForResult(Activity activity, int requestCode) {
        navigator.requestCheckinSetting(activity, requestCode);
    }

    public void fetchUserInfo() {
        // Uses a null host and the path "blank"; only the response's "ext" object is read, and a
        // missing or non-object ext leaves the state unchanged.
        AdSdkManager.getRewardApi().requestInterstitial(null, "blank", null, new AdService.ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                if(response == null || !response.has("ext")) {
                    return;
                }
                JSONObject extObject = response.optJSONObject("ext");
                if (extObject == null) {
                    return;
                }
                // The parsed result goes to updateUserExt, which publishes it and updates coin and
                // cash.
                app.checkin.UserInfo userCenterModel = QfqStringUtil.fromJson(extObject.toString(), app.checkin.UserInfo.class);
                updateUserExt(userCenterModel);
            }

            @Override
            public void onErrorResponse(String error) {
            }
        });
    }

    public void navigateTo(Class<? extends Activity> clazz) {
        navigator.setHomeActivityClass(clazz);
    }
}
