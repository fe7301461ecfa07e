package app.ads4;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.ads.sdk.module.update.bean.UpdateModel;

import ads4.AdSdkFacade;

import app.checkin.UserInfo;
import app.feed.ApiUrls;
import app.network.request.HttpRequest;
import app.update.ui.AdAdapterBase;
import app.util5.ToastUtil;

import ui.display.LoadingDisplay;

import vch.qqf.common.utils.QfqSystemUtil;

/**
 * The app's LoadingDisplay. setVisible is the version check: it asks the server for the newest
 * version and offers the update dialog when there is an APK; a check the user started also says
 * when the app is up to date.
 */
public class DefaultLoadingDisplay implements LoadingDisplay {
    private static final String TAG = "DefaultLoadingDisplay";
    private static final String VERSION_PATH = "Home/CheckVersion";

    @Override
    public void showMessage(AdSdkFacade.InitCallback callback, String message) {
        if (callback != null) {
            callback.onInitError(message);
        }
    }

    @Override
    public void showToast(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setVisible(Activity activity, boolean manual) {
        if (activity == null) {
            return;
        }
        HttpRequest.get(ApiUrls.getV2BaseUrl(), VERSION_PATH)
                .addParam("version", QfqSystemUtil.getVersionName(activity))
                .send(new HttpRequest.ResponseListener<UpdateModel>(UpdateModel.class) {
                    @Override
                    public void onSuccess(UpdateModel model) {
                        if (activity.isFinishing()) {
                            return;
                        }
                        if (model != null && !TextUtils.isEmpty(model.getApk())) {
                            new AdAdapterBase(activity, model).show();
                        } else if (manual) {
                            ToastUtil.showShortToast("已是最新版本");
                        }
                    }

                    @Override
                    public void onError2(String message) {
                        if (manual) {
                            ToastUtil.showShortToast(message);
                        }
                    }
                });
    }

    @Override
    public void reportError(UserInfo userInfo) {
        Log.w(TAG, "reportError " + userInfo);
    }
}
