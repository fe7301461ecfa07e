/*
 * Loads the seven-day Alipay withdraw list from the server and, when it is valid, opens
 * DayWithdrawDialog with the loaded model. One lazily created instance is shared through
 * getInstance. The last valid response is kept in a field that the load writes and the dialog
 * launch reads. showWithdraw queues caller callbacks, which are told only when the load fails.
 * refreshWithdraw reports failures as a toast instead. A LiveData loading flag and an ad-rule
 * config read from an asset complete the shared state.
 */
package day.withdraw;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

import app.util5.NetRequest;
import app.util5.LazyHolder;
import app.util5.FileUtils2;
import app.util5.ToastUtil;

import app.core.ServiceLocator;
import app.core.HttpClient;
import app.core.CallbackUtil;

import model.SignInResponse;

import config.AdRuleConfig;

import callback.WithdrawCallback;

import vch.qqf.common.utils.QfqStringUtil;

public class DayWithdrawManager {


    /**
     * Creates the instance on the first getInstance call. The constructor stays public, so a
     * separately built instance would not share this state.
     */
    private static final LazyHolder<DayWithdrawManager> holder = new LazyHolder<DayWithdrawManager>() {
        @Override
        public DayWithdrawManager create() {
            return new DayWithdrawManager();
        }
    };


    public static DayWithdrawManager getInstance() {
        return holder.get();
    }


    /**
     * Filled by addCallback. Entries are removed only in notifyCallbacks, which runs on a failed
     * load. A successful showWithdraw opens the dialog and leaves them queued.
     */
    private final List<WithdrawCallback> pendingCallbacks;

    private MutableLiveData<Boolean> loadingLiveData;
    /**
     * Holds the last valid response. It is cleared on an invalid list or a network error, and it
     * is the model handed to the dialog.
     */
    private SignInResponse withdrawModel;

    private AdRuleConfig adRule;

    public DayWithdrawManager() {
        this.loadingLiveData = new MutableLiveData<>();
        this.pendingCallbacks = new ArrayList<>();
    }

    public void observeLoading(LifecycleOwner lifecycleOwner, Observer<Boolean> observer) {
        loadingLiveData.observe(lifecycleOwner, observer);
    }

    // unless needCheckAuthRegister is set, only a current-day status of 3 is accepted
    public void loadWithdrawList(boolean needCheckAuthRegister, WithdrawCallback callback) {
        // Without a callback no request is sent at all.
        if (callback == null) {
            return;
        }
        NetRequest netRequest = NetRequest.postRequest(ServiceLocator.getPlatformService().getTokenKey(), "ali/ali7-days-registration-withdraw-list");
        netRequest.send(new app.core.HttpClient.ResponseCallback<SignInResponse>() {

            @Override
            public Class<SignInResponse> getClazz() {
                return SignInResponse.class;
            }

            @Override
            public void onSuccess(SignInResponse model) {
                // Assigned before validation. The invalid branch then resets it so the dialog
                // never receives a rejected list.
                withdrawModel = model;
                // currentDay is treated as 1-based, so with seven items a currentDay of 8 is
                // rejected with -4.
                if (model == null || model.items == null || model.items.isEmpty() || model.currentDay > model.items.size()) {
                    withdrawModel = null;
                    callback.onResult(false, -4, "没有获取到有效的列表");
                    return;
                }
                // With currentDay 3, this reads items.get(2).
                int afterTheDayEnum = model.items.get(model.currentDay - 1).withdrawEnum;
                if (!needCheckAuthRegister && afterTheDayEnum != 3) {
                    callback.onResult(false, -5, "无效状态:" + afterTheDayEnum);
                    return;
                }
                callback.onResult(true, 0, null);
            }

            @Override
            public void onError(String msg) {
                withdrawModel = null;
                // The result codes are: -3 for a request error, -4 for an unusable list, -5 for a
                // wrong status, and 0 for success.
                callback.onResult(false, -3, "接口请求异常");
            }

            @Override
            public void onExtResponse(JSONObject object) {
                CallbackUtil.notifyExtResponse(this, object);
            }

            @Override
            public void onFinish(boolean finished) {
                CallbackUtil.notifyFinish(this, finished);
            }
        });
    }


    public void setLoading(boolean loading) {
        // LiveData.setValue must run on the main thread. Other threads use postValue, which
        // delivers the value later on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadingLiveData.setValue(loading);
        } else {
            loadingLiveData.postValue(loading);
        }
    }

    public void showWithdraw(Context context, WithdrawCallback callback) {
        if (callback != null) {
            addCallback(callback);
        }
        // Passing false enforces the status-3 check for the current day.
        loadWithdrawList(false, (isSuccess, infoCode, info) -> {
            onRequestResult(context, isSuccess, infoCode, info);
        });
    }

    private void onRequestResult(Context context, boolean isSuccess, int infoCode, String info) {
        if (isSuccess) {
            // The success path opens the dialog without notifying or clearing queued callbacks.
            openWithdrawDialog(context);
        } else {
            notifyCallbacks(infoCode, info);
        }
    }

    public void notifyCallbacks(int infoCode, String info) {
        for (Iterator<WithdrawCallback> iterator = pendingCallbacks.iterator(); iterator.hasNext(); ) {
            // Success is reported only for infoCode 1. The codes that arrive from onRequestResult
            // are -3, -4 or -5, so callbacks receive false.
            iterator.next().onResult(infoCode == 1, infoCode, info);
            // Removing through the iterator avoids ConcurrentModificationException, so each
            // callback fires once and the list ends empty.
            iterator.remove();
        }
    }

    private void openWithdrawDialog(Context context) {
        boolean isActivity = context instanceof Activity;
        // Only an Activity context can load the feed video, and only when the ad rule does not
        // disable it.
        if (isActivity) {
            AdRuleConfig adRule = DayWithdrawManager.getInstance().getAdRule();
            if (!adRule.ignoreDayWithdrawNewFeed) {
                ServiceLocator.getVideoService().loadVideo((Activity) context, "daywithdraw_newfeed");
            }
        }
        Intent intent = new Intent(context, DayWithdrawDialog.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("dayWithdraw", withdrawModel);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!isActivity) {
            //如果上下文不是Activity 则添加
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }


    public void refreshWithdraw(Context context) {
        // Passing true skips the status check. Failures become a toast, and queued callbacks are
        // not touched.
        loadWithdrawList(true, (isSuccess, infoCode, info) -> {
            onResult(context, isSuccess, infoCode, info);
        });
    }

    private void onResult(Context context, boolean isSuccess, int infoCode, String info) {
        if (isSuccess) {
            openWithdrawDialog(context);
        } else {
            ToastUtil.showShortToast(info);
        }
    }

    public void removeObserver(LifecycleOwner lifecycleOwner) {
        loadingLiveData.removeObservers(lifecycleOwner);

    }

    public void addCallback(WithdrawCallback callback) {
        if (callback == null) {
            return;
        }
        // Duplicates, judged by equals, are ignored, so one callback is told at most once per
        // notifyCallbacks.
        if (pendingCallbacks.contains(callback)) {
            return;
        }
        pendingCallbacks.add(callback);
    }

    public AdRuleConfig getAdRule() {
        if (adRule == null) {
            // The asset is read and parsed only on the first call. If parsing yields null, a
            // default AdRuleConfig is used, so the method never returns null.
            adRule = QfqStringUtil.fromJson(FileUtils2.readAssetText(ServiceLocator.getInstance().getApplication(), "day_withdraw_alipay_ad_rule.json"), AdRuleConfig.class);
            if (adRule == null) {
                adRule = new AdRuleConfig();
            }
        }
        return adRule;
    }

}
