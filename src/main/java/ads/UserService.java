/*
 * Implements the ad SDK facade on top of a JSON-over-HTTP backend. Almost every request first
 * checks the shared ready flag in AdSdkManager and fails fast through the caller's callback when
 * it is false. User data is fetched by fetchUserInfo and cached in AdSdkManager, and the shared
 * callers setInitListener, requestToken and submitReport add their own body fields before that
 * call. The reward and ad calls post position data and then write the returned coin balance back
 * into that cache, so they expect a user fetch to have succeeded first. Responses are parsed with
 * Gson, and every outcome is reported through callbacks.
 */
package ads;

import android.app.Activity;

import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import ads4.AdSdkFacade;
import ads4.SessionApi;
import app.ads.Constants;
import app.ads.IntentHelper;
import app.ads.NavRouter;
import app.ads.StringUtils2;
import app.ads5.AdSdkManager;
import app.api.ApiClient;
import app.crypto.StringDecoder;
import app.http.ApiCallbacks;
import app.sdk.core.ad.bean.RewardBean;
import app.sdk.core.ad.bean.RewardPreviewResponse;
import app.sdk.core.ad.bean.UserInfo;
import app.sdk.core.ad.bean.UserBean;
import com.adsdk.core.net.model.response.CoinChangeResponse;
import app.sdk.ad.base.net.error.RequestError;

public class UserService implements AdSdkFacade {

    /**
     * Sent to callers whenever the AdSdkManager ready flag is false, before any request is built.
     */
    private static final String LOGIN_REQUIRED_MESSAGE = StringDecoder.decrypt(new byte[]{},new byte[]{});
    /**
     * Reported when building a JSON request body throws a JSONException.
     */
    private static final String FAILURE_MESSAGE = StringDecoder.decrypt(new byte[]{},new byte[]{});
    /**
     * Set through setSessionListener. It may be null, and reportUser checks for that.
     */
    private SessionListener callback;

    @Override
    public void setSessionListener(SessionListener sessionListener) {
        callback=sessionListener;
    }

    @Override
    public void setInitListener(final InitCallback initCallback) {
        // Passes no body, so fetchUserInfo starts from an empty object that holds only the device
        // identifiers it adds.
        UserService.this.fetchUserInfo(null, initCallback);
    }

    @Override
    public void logout() {
        // Clearing the cached user makes getUserInfo return null, and it makes openPrivacy fall
        // back to its fixed page.
        AdSdkManager.getInstance().setAdInfo(null);
    }

    @Override
    public void requestConfig(int index, boolean refresh,  final ConfigCallback callback) {
        if(!AdSdkManager.getInstance().getAdReady().get()){
            callback.onConfigError(LOGIN_REQUIRED_MESSAGE);
            return;
        }

        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decrypt(new byte[]{},new byte[]{}),index);
            json.put(StringDecoder.decrypt(new byte[]{},new byte[]{}),refresh);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onConfigError(FAILURE_MESSAGE);
            return;
        }

        ApiClient.getInstance().postJson(
            null,
            StringDecoder.decrypt(new byte[]{},new byte[]{}),
            json,
            new ApiCallbacks.ResponseCallback<JSONObject>() {
                @Override
                public void onResponse(JSONObject json1) {
                    // Only a non-null body is parsed. A parsed body with no reward entries still
                    // reaches onConfigLoaded.
                    if (json1 != null) {

                        Gson gson = new Gson();
                        RewardPreviewResponse response = gson.fromJson(json1.toString(), RewardPreviewResponse.class);
                        // An absent response, model or list, or an empty list, is reported as a
                        // new empty list and never as null, so callers can iterate the result
                        // directly.
                        if (response!=null
                                && response.getModel()!=null
                                && response.getModel().getRewardList()!=null
                                &&response.getModel().getRewardList().size()>0) {
                            callback.onConfigLoaded(response.getModel().getRewardList());
                        }else{
                            callback.onConfigLoaded(new ArrayList<>());
                        }
                    }
                }
            },
            new ApiCallbacks.ErrorCallback() {
                @Override
                public void onError(RequestError error) {
                    // Any RequestError is reduced to one fixed message, and its details are not
                    // passed on.
                    callback.onConfigError(StringDecoder.decrypt(new byte[]{},new byte[]{}));
                }
            }
        );
    }

    @Override
    public void reportUser(String value, String type) {
        // With no listener registered, the update is dropped without error.
        if(callback!=null){
            callback.onSessionUpdate(value,type);
        }
    }

    @Override
    public void requestAd(String positionId,int type, String extra,  AdCallback adCallback) {

        if(!AdSdkManager.getInstance().getAdReady().get()){
            adCallback.onAdError(LOGIN_REQUIRED_MESSAGE);
            return ;
        }

        // Plain and feed ads go through postRequest, which accepts any positive reward. Reward and
        // splash ads go through postRequestWithStatus, which also requires a zero status.
        postRequest(positionId,type,extra,StringDecoder.decrypt(new byte[]{},new byte[]{}), adCallback);
    }

    @Override
    public void requestRewardAd(String positionId, int type, String extra,  AdCallback adCallback) {
        if(!AdSdkManager.getInstance().getAdReady().get()){
            adCallback.onAdError(LOGIN_REQUIRED_MESSAGE);
            return ;
        }

        postRequestWithStatus(positionId,type,extra,StringDecoder.decrypt(new byte[]{},new byte[]{}), adCallback);
    }

    @Override
    public void requestFeedAd(String positionId, int type, String extra,  final AdCallback adCallback) {

        if(!AdSdkManager.getInstance().getAdReady().get()){
            adCallback.onAdError(LOGIN_REQUIRED_MESSAGE);
            return ;
        }

        postRequest(positionId,type,extra,StringDecoder.decrypt(new byte[]{},new byte[]{}), adCallback);
    }

    @Override
    public void requestSplashAd(String positionId, int type, String extra, AdCallback adCallback) {
        if(!AdSdkManager.getInstance().getAdReady().get()){
            adCallback.onAdError(LOGIN_REQUIRED_MESSAGE);
            return ;
        }

        postRequestWithStatus(positionId,type,extra,StringDecoder.decrypt(new byte[]{},new byte[]{}), adCallback);
    }

    @Override
    public void requestToken(String token, InitCallback initCallback) {
        // A blank token is rejected here, before any JSON is built or any request is sent.
        if(StringUtils2.isBlank(token)){
            initCallback.onInitError(StringDecoder.decrypt(new byte[]{},new byte[]{}));
            return;
        }

        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decrypt(new byte[]{},new byte[]{}), token);
        } catch (JSONException e) {
            e.printStackTrace();
            initCallback.onInitError(StringDecoder.decrypt(new byte[]{},new byte[]{}));
            return;
        }

        // The token is the only caller-supplied field. fetchUserInfo adds the device identifiers
        // to the same object.
        fetchUserInfo(json, initCallback);
    }

    @Override
    public void openPrivacy(Activity activity,   String url) {
        // With no cached user, the url argument is ignored and a fixed decoded address is opened
        // instead.
        if (AdSdkManager.getInstance().getAdInfo() == null) {
            IntentHelper.openUrl(activity, StringDecoder.decrypt(new byte[]{},new byte[]{}));
        } else {
            NavRouter.openWebPageFromConfig(activity,url);
        }
    }

    @Override
    public void submitReport(String type,JSONObject data, final InitCallback callback) {
        // A null payload is rejected at once. A blank type is allowed and is just not added.
        if(data==null){
            callback.onInitError(StringDecoder.decrypt(new byte[]{},new byte[]{}));
            return;
        }

        if(!StringUtils2.isBlank(type)){
            try {
                // Writes into the caller's own JSONObject, so the caller sees the added field
                // after this returns.
                data.put(StringDecoder.decrypt(new byte[]{},new byte[]{}), type);
            } catch (JSONException e) {
                e.printStackTrace();
                callback.onInitError(StringDecoder.decrypt(new byte[]{},new byte[]{}));
                return;
            }
        }

        fetchUserInfo(data, callback);
    }

    /**
     * Returns null while the ready flag is false. Otherwise info and its ext and model parts must
     * be non-null, which getUserInfo and the fetch callback check for the model only.
     */
    private UserInfo convertToUserModel(
            UserBean info
    ) {
        if(!AdSdkManager.getInstance().getAdReady().get()){
            return null;
        }

        UserInfo m=new UserInfo();
        m.setCoin(info.getExt().getCoin());
        m.setId(info.getModel().getId());
        m.setNewMember(info.getModel().isNewMember());
        // A new formatter is built on each call, so no formatter instance is shared between calls.
        DateFormat sdf=new SimpleDateFormat(StringDecoder.decrypt(new byte[]{},new byte[]{}));
        try{
            m.setRegistTime(sdf.parse(info.getModel().getTime()));
        }catch (ParseException e){
            // registration time stays unset when it cannot be parsed
        }
        return m;
    }

    /**
     * Returns TOKEN_TYPE only when settings exist and getToken2() is true. Otherwise it returns
     * DEFAULT_TYPE.
     */
    private String getLoginType() {
        String type = Constants.DEFAULT_TYPE;
        return AdSdkManager.getInstance().settings != null && AdSdkManager.getInstance().settings.getToken2()
                ? Constants.TOKEN_TYPE : type;
    }
    @Override
    public UserInfo getUserInfo() {
        // Needs a cached user with a model. Each call builds a new UserInfo from the cache, and
        // the result can still be null if the ready flag is false.
        if(AdSdkManager.getInstance().getAdInfo()!=null
             &&AdSdkManager.getInstance().getAdInfo().getModel()!=null){
            return convertToUserModel(AdSdkManager.getInstance().getAdInfo());
        }
        return null;
    }

    /**
     * Shared end point of setInitListener, requestToken and submitReport. Its success is the only
     * place in this class that fills the AdSdkManager user cache.
     */
    private void fetchUserInfo(JSONObject json, final InitCallback callback) {

        if(!AdSdkManager.getInstance().getAdReady().get()){
            callback.onInitError(StringDecoder.decrypt(new byte[]{},new byte[]{}));
            return ;
        }

        // A null body becomes an empty object so the identifier fields can always be added.
        if (json == null) {
            json = new JSONObject();
        }

        try {
            String deviceId = StringUtils2.getDeviceId(AdSdkManager.getInstance().getContext());
            String androidId = StringUtils2.getAndroidId(AdSdkManager.getInstance().getContext());
            // Blank identifiers are left out of the body instead of being sent as empty values.
            if (!StringUtils2.isBlank(deviceId)) {
                json.put(StringDecoder.decrypt(new byte[]{},new byte[]{}), deviceId);
            }
            if (!StringUtils2.isBlank(androidId)) {
                json.put(StringDecoder.decrypt(new byte[]{},new byte[]{}), androidId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ApiClient.getInstance().postJson(
            null,
            StringDecoder.decrypt(new byte[]{},new byte[]{}),
            json,
            new ApiCallbacks.ResponseCallback<JSONObject>() {
                @Override
                public void onResponse(JSONObject json) {
                    if (json != null) {

                        Gson gson = new Gson();
                        UserBean response = gson.fromJson(json.toString(), UserBean.class);
                        // Success needs a parsed body, a model and status 0. Every other case
                        // falls through to onInitError below.
                        if (response != null && response.getModel()!=null
                            && response.getStatus() == 0) {
                            // The cache is filled before onInitSuccess so that getUserInfo called
                            // inside the callback already sees the new user.
                            AdSdkManager.getInstance().setAdInfo(response);
                            // The second argument is the raw response JSON, passed on unchanged.
                            callback.onInitSuccess(convertToUserModel(response),json.toString());
                            // start a session unless one is running; clear it if starting fails
                            if(!SessionApi.getInstance().isReady()){
                                if(!SessionApi.getInstance().startSession(true)){
                                    SessionApi.getInstance().clearSession();
                                }
                            }
                            // Returning here keeps the error callback below from also firing after
                            // a success.
                            return;
                        }
                    }

                    callback.onInitError(StringDecoder.decrypt(new byte[]{},new byte[]{}));
                }
            },
            new ApiCallbacks.ErrorCallback() {
                @Override
                public void onError(RequestError error) {
                    callback.onInitError(StringDecoder.decrypt(new byte[]{},new byte[]{}));
                }
            }
        );
    }

    /**
     * Posts position, type and extra under decoded keys to the given url. A reward counts as
     * earned when the model coin is above zero, and the response status is not checked. For
     * example, model coin 20 with ext coin 520 sets the cached balance to 520 and calls
     * onAdSuccess("20").
     */
    private void postRequest(String positionId, int type, String extra, String url,final AdCallback callback) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decrypt(new byte[]{},new byte[]{}), positionId);
            json.put(StringDecoder.decrypt(new byte[]{},new byte[]{}), type);
            json.put(StringDecoder.decrypt(new byte[]{},new byte[]{}), extra);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onAdError(FAILURE_MESSAGE);
            return;
        }

        ApiClient.getInstance().postJson(
            null,
            url, json, new ApiCallbacks.ResponseCallback<JSONObject>() {
                @Override
                public void onResponse(JSONObject json) {
                    if (json != null) {
                        Gson gson = new Gson();
                        RewardBean response = gson.fromJson(json.toString(), RewardBean.class);
                        if (response!=null ) {
                            if(response.getModel()!=null&&response.getModel().getCoin()>0){
                                // Needs a cached user with an ext part, which exists only after a
                                // successful fetchUserInfo. The balance is replaced with the
                                // server value, not added to.
                                AdSdkManager.getInstance().getAdInfo().getExt().setCoin(response.getExt().getCoin());
                                callback.onAdSuccess(response.getModel().getCoin()+"");
                            }else{
                                // A parsed response with no model, or with a coin of zero or less,
                                // passes the server's own message to the caller.
                                callback.onAdError(response.getMsg());
                            }
                            return;
                        }
                    }

                    callback.onAdError(StringDecoder.decrypt(new byte[]{},new byte[]{}));
                }
            },
            new ApiCallbacks.ErrorCallback() {
                @Override public void onError(RequestError error) {
                    callback.onAdError(StringDecoder.decrypt(new byte[]{},new byte[]{}));
                }
            }
        );
    }

    /**
     * Same request body as postRequest. Here success needs status 0 and both ext and model, while
     * the coin amount may be zero. For example, status 0, model coin 0 and ext coin 500 sets the
     * balance to 500 and calls onAdSuccess("0").
     */
    private void postRequestWithStatus(String positionId, int type, String extra, String url,
                              final AdCallback callback) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decrypt(new byte[]{},new byte[]{}), positionId);
            json.put(StringDecoder.decrypt(new byte[]{},new byte[]{}), type);
            json.put(StringDecoder.decrypt(new byte[]{},new byte[]{}), extra);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onAdError(FAILURE_MESSAGE);
            return;
        }

        ApiClient.getInstance().postJson(
                null,
                url, json, new ApiCallbacks.ResponseCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject json) {
                        if (json != null) {
                            Gson gson = new Gson();
                            CoinChangeResponse response = gson.fromJson(json.toString(), CoinChangeResponse.class);
                            if (response!=null &&response.getStatus() == 0) {
                                if(response.getExt()!=null&&response.getModel()!=null){
                                    // The balance is overwritten with the ext value in the same
                                    // way as in postRequest, so it also needs a cached user with
                                    // an ext part.
                                    AdSdkManager.getInstance().getAdInfo().getExt().setCoin(response.getExt().getCoin());
                                    callback.onAdSuccess(response.getModel().getCoin()+"");
                                    return;
                                }
                            }
                        }

                        // A non-zero status, a missing ext or model, or a null body all end here
                        // with one fixed message. The server's message is not passed on.
                        callback.onAdError(StringDecoder.decrypt(new byte[]{},new byte[]{}));
                    }
                },
                new ApiCallbacks.ErrorCallback() {
                    @Override
                    public void onError(RequestError error) {
                        // Transport failures give the same fixed message, so callers cannot tell
                        // them apart from a rejected response.
                        callback.onAdError(StringDecoder.decrypt(new byte[]{},new byte[]{}));
                    }
                }
        );
    }

}
