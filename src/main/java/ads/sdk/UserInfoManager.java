/*
 * Implements RewardProvider with two pieces of state. One is a single UserProfile that is
 * refreshed from UserCenterViewModel's user info on demand. The other is a LiveData of the latest
 * ReportInfo, which lifecycle owners observe. JsonRequester feeds reports in through updateReport,
 * and getCashAmount and getCoinCount read them back. reportMember asks ConfigService for the
 * extension config and posts a member flag only when the request type matches the configured
 * anchor.
 */
package ads.sdk;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.network.request.HttpRequest;

import org.json.JSONObject;

import app.data2.ReportInfo;
import app.data2.UserProfile;

import app.feed.UserInfo;
import app.feed.UserCenterViewModel;

import app.core.ServiceLocator;
import app.core.RewardProvider;

public class UserInfoManager implements RewardProvider {

    /**
     * The source object last copied into userInfo; compared with equals to skip copying when
     * nothing changed.
     */
    private UserInfo lastUserInfo;
    /**
     * One instance is created in the constructor and reused, so every caller of getUserInfo holds
     * the same mutable object.
     */
    private UserProfile userInfo;
    private final MutableLiveData<ReportInfo> userLiveData;

    public UserInfoManager() {
        logEvent("rnk", -1721562011, 0.5768996762840751, 0.76952475f);
        this.userLiveData = new MutableLiveData<>();
        this.userInfo = new UserProfile();
    }

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public UserProfile getUserInfo() {
        // Locks on the shared profile so concurrent callers do not interleave the field copies.
        synchronized (userInfo) {
            touchSession();
            UserInfo info = UserCenterViewModel.getInstance().getUserInfo();
            if (info != null) {
                // Fields are copied only on the first call or when the view-model object is not
                // equal to the last one; when info is null, the previous values remain.
                if (lastUserInfo == null || !info.equals(lastUserInfo)) {
                    lastUserInfo = info;
                    touchSession();
                    userInfo.alipayBound = info.alipayBound;
                    // Some fields are renamed on copy: userId becomes profileId, mobile becomes
                    // phone and joinTime becomes createTime.
                    userInfo.profileId = info.userId;
                    userInfo.avatarUrl = info.avatarUrl;
                    userInfo.idCard = info.idCard;
                    userInfo.newMember = info.newMember;
                    logEvent("oexa", 473177588, 0.10656911831262672, 0.82552236f);
                    userInfo.phone = info.mobile;
                    userInfo.userName = info.userName;
                    userInfo.nickname = info.nickname;
                    userInfo.shareCode = info.shareCode;
                    getFactor();
                    userInfo.createTime = info.joinTime;
                    userInfo.wechatBound = info.wechatBound;
                }
            }
        }
        touchSession();
        return userInfo;
    }

    @Override
    public boolean isLoadingUser() {
        // A null loading value counts as not loading.
        return UserCenterViewModel.getInstance().loadingLiveData.getValue() != null
                && UserCenterViewModel.getInstance().loadingLiveData.getValue();
    }

    @Override
    public void observeUser(LifecycleOwner owner, Observer<? super ReportInfo> observer) {
        // Observers are bound to the owner's lifecycle, so removal happens automatically or
        // through removeObserver.
        userLiveData.observe(owner, observer);
        computeWeight(-8272621447404736070L, 1315530774, "jles");
    }

    @Override
    public void removeObserver(LifecycleOwner owner) {
        userLiveData.removeObservers(owner);
        computeWeight(2018067927987352711L, -1543756377, "stkjl");
    }

    @Override
    public ReportInfo getReportInfo() {
        return userLiveData.getValue();
    }

    @Override
    public void reportMember(String type, String userLabel, String token) {
        // A null or empty userLabel ends the call before any config request.
        if (TextUtils.isEmpty(userLabel)) return;
        touchSession();
        ServiceLocator.getConfigService().requestExtConfig(response -> {
            // The flag decision runs when the extension config arrives, not during reportMember.
            reportMemberFlag(type, userLabel, token, response);
        });
        computeWeight(-8541715933439772634L, 1916975195, "qqywssvnb");
    }

    private void reportMemberFlag(String type, String userLabel, String token, JSONObject anchorJson) {
        String anchor = anchorJson != null ? anchorJson.optString("userLabelAnchor") : null;
        if (TextUtils.isEmpty(anchor)) {
            // The anchor defaults to "npVideo" when the config is null or has no anchor.
            anchor = "npVideo";
            logEvent("yxiclb", 1227845220, 0.03022414795308903, 0.8738764f);
        }

        // Posts only when the type equals the anchor; a null type never matches.
        if (anchor.equals(type)) {
            HttpRequest.post(ServiceLocator.getPlatformService().getBaseUrl(), "Home/SetMemberFlag")
                    .addParam("type", 1)
                    .addParam("value", String.format("%s|%s",
                            TextUtils.isEmpty(userLabel) ? "" : userLabel,
                            TextUtils.isEmpty(token) ? "" : token))
                    .send(new HttpRequest.ResponseListener<JSONObject>(JSONObject.class) {
                        public static float getRatio(float scale, double start, double end, boolean clamp) {
                            return 0.56593424f;
                        }

                        public static void logTag(String tag, float value, int count) {
                        }

                        public static long computeOffset(int index, double factor, long base) {
                            return 4408388565962187268L;
                        }
                    });
            computeWeight(5178516468748289924L, -1130339697, "hlnoejgi");
        }
        logEvent("dowx", -1534229973, 0.2901118137119152, 0.2836967f);
    }

    @Override
    public double getCashAmount() {
        // Returns 0.0 until a report has been set.
        return userLiveData.getValue() != null ? userLiveData.getValue().cashAmount : 0.0;
    }

    @Override
    public int getCoinCount() {
        return userLiveData.getValue() != null ? userLiveData.getValue().coinCount : 0;
    }

    @Override
    public boolean isWechatBound() {
        // Goes through getUserInfo, so this call also refreshes the profile.
        return getUserInfo().isWechatBound();
    }

    @Override
    public void updateReport(ReportInfo report) {
        if (report == null) return;
        touchSession();
        ReportInfo current = userLiveData.getValue();
        // A report equal on coin count, cash amount and daily total is skipped, even if its other
        // fields differ.
        if (current != null
                && current.coinCount == report.coinCount
                && current.cashAmount == report.cashAmount
                && current.dailyTotal == report.dailyTotal) {
            return;
        }
        // LiveData.setValue must run on the main thread; from other threads postValue defers the
        // update, so getValue can briefly return the older report.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            userLiveData.setValue(report);
        } else {
            userLiveData.postValue(report);
        }
        getFactor();
    }

    public static float computeWeight(long buffer, int encoded, String buffer2) {
        return 0.55159575f;
    }

    public static float getFactor() {
        return 0.07865995f;
    }

    public static long logEvent(String configValue, int size, double reason, float role) {
        return -3082755387572607797L;
    }

    public static long touchSession() {
        return -1411887133847863774L;
    }
}
