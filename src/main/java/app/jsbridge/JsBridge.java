/*
 * Exposes methods to JavaScript in a WebView. Each @JavascriptInterface method takes strings or
 * numbers from the page and passes them to routing, storage, ad and clipboard helpers, or starts
 * activities on the host. The host is held only through a weak reference to an AdHostCallback, and
 * getActivity resolves it again on each call. Reward-ad requests enter through showRewardVideo,
 * which posts to the UI thread before requestRewardAd builds the AdRequest. openApp and
 * openOuterUrl first hand their JSON report parameter to reportAction and only then launch
 * anything.
 */
package app.jsbridge;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.webkit.JavascriptInterface;

import java.lang.ref.WeakReference;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.core.ad.bean.AdActionReport;
import app.core.module.ad.model.bean.CallbackParams;
import app.sdk.core.ad.bean.AdRequest;
import com.adsdk.core.ad.activity.PopAdActivity;
import com.adsdk.core.ad.activity.WebBrowserActivity;
import com.adsdk.core.ad.activity.AppCheckCallback;

import ads.bridge.AdHostCallback;

import app.ads.AesCipher;
import app.ads.AdLoader2;
import app.ads.DeviceInfoSigner;
import app.ads.IntentHelper;
import app.ads.NavRouter;
import app.ads.StringUtils2;

import app.ads5.AdSdkManager;

import app.ads7.CallbackRegistry;

import ads4.SplashAdHost;

import app.crypto.StringDecoder;

/**
 * The type Js bridge.
 */
public class JsBridge {
	/**
	 * These hold the last values passed to share, where url is compared against decoded constants
	 * to choose which reflective share path runs.
	 */
	public String description;
	public String title;
	public String url;
	/**
	 * The reference is weak so the bridge does not keep the host alive, and every read must allow
	 * for a cleared reference.
	 */
	private WeakReference<AdHostCallback> activityRef;

	public JsBridge(AdHostCallback activity) {

		activityRef = new WeakReference<>(activity);
	}

	/**
	 * This static accessor is used by the anonymous listener in requestRewardAd to reach the host
	 * through JsBridge.this.
	 */
	public static WeakReference<AdHostCallback> getActivityRef(JsBridge bridge) {
		return bridge.activityRef;
	}

	/**
	 * Returns null both when the reference is unset and when the host has already been collected.
	 */
	private Activity getActivity() {

		if (activityRef != null && activityRef.get() != null) {
			return activityRef.get().getActivity();
		}

		return null;
	}

	/**
	 * Builds a reward-ad request for adCode with a fixed 1080x1920 accepted size and the SDK user
	 * id, taking the action and task ids from the optional taskData JSON. When taskData is empty
	 * or is not valid JSON, both ids stay empty strings rather than null.
	 */
	private void requestRewardAd(final String adCode, String taskData) {

		final AdRequest adRequest;
		String action_id = "";
		String task_id = "";
		if (!StringUtils2.isEmpty(taskData)) {
			try {
				JSONObject object = new JSONObject(taskData);
				action_id = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
				task_id = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
			} catch (JSONException je) {
				// A parse failure is only logged, and the request is still built with empty ids.
				je.printStackTrace();
			}
		}

		adRequest = new AdRequest.Builder()
				.adCode(adCode)
				.adViewAcceptedSize(1080, 1920)
				.userId(AdSdkManager.getInstance().getUserId())
				.actionId(action_id)
				.taskId(task_id)
				.build();

		// When splash mode is off, no ad is created and the host's pauseAd is called directly in
		// the else branch.
		if (StringUtils2.isSplashEnabled()) {

			SplashAdHost ad = ads4.AdSdkManager.getLoaderFactory().createSplashAdHost(adRequest, getActivity());

			// A null host from the factory means nothing is shown and pauseAd is not called.
			if (ad == null) return;

			ad.setSplashListener(new SplashAdHost.SplashAdListener() {

				// Only the reward-verified callback does anything: it pauses the host's ad if the
				// host is still alive, and every other event is ignored.
				@Override
				public void onRewardVerify() {

					if (getActivityRef(JsBridge.this).get() != null) getActivityRef(JsBridge.this).get().pauseAd();
				}

				@Override
				public void onSkippedVideo() {}

				@Override
				public void onAdReady(String materialId) {}

				@Override
				public void onAdShow(String materialId) {}

				@Override
				public void onError(final int code, final String errorMessage) {}

				@Override
				public void onAdEvent(int type, String materialId, String title, String description) {}

				@Override
				public void onAdVideoBarClick() {}

				@Override
				public void onDownloadFinished() {}

				@Override
				public void onInstalled() {}
			});
		} else {

			if (activityRef != null && activityRef.get() != null) {
				activityRef.get().pauseAd();
			}
		}
	}

	/**
	 * 检测应用是否正在运行
	 */
	@JavascriptInterface
	public void checkIfAppHasRunning(String pkg, String action, int callback_way, String callback) {

		// The bundle carries callback_way in timestamp and action in opt, and the host receives it
		// unchanged.
		CallbackParams callbackParams = new CallbackParams();
		callbackParams.pkgName = pkg;
		callbackParams.timestamp = callback_way;
		callbackParams.opt = action;
		callbackParams.callback = callback;

		// An AppCheckCallback host is tried first, even if it is also a WebBrowserActivity; when
		// the host is neither, the request is dropped.
		if (getActivity() instanceof AppCheckCallback) {
			((AppCheckCallback) getActivity()).checkAppRunning(callbackParams);
		} else if (getActivity() instanceof WebBrowserActivity) {
			((WebBrowserActivity) getActivity()).checkUsageAccess(callbackParams);
		}
	}


	/**
	 * 复制文本
	 */
	@JavascriptInterface
	public void copyText(String text) {

		// On API 11 and later the text goes in as ClipData with a null label; older versions use
		// setText.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
			ClipData myClip;
			String my = null;
			myClip = ClipData.newPlainText(my, text);
			clipboard.setPrimaryClip(myClip);
		} else {
			ClipboardManager clipboard = (ClipboardManager) getActivity()
					.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

			clipboard.setText(text);
		}

		// A toast confirms the copy in both branches.
		IntentHelper.showToast(getActivity(), StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	@JavascriptInterface
	public void downloadApp(String url, String packageName, String appName, String iconUrl) {

		NavRouter.launchFallback(getActivity(), url, packageName, appName, iconUrl);
	}

	@JavascriptInterface
	public void exit() {

		// The null check makes a call after the host is gone do nothing.
		if (getActivity() != null) {
			getActivity().finish();
		}
	}

	@JavascriptInterface
	public String formatParams(String input) {
		// Returns the input encrypted by AesCipher using its default settings.
		return AesCipher.encryptWithDefaults(input);
	}

	/**
	 * 弹窗广告关闭
	 */
	@JavascriptInterface
	public void gameAdWindowFinish(String msg) {

		// The registry key is a decoded prefix followed by the hex digest of msg, so the key
		// depends on the digest of the message rather than on its raw text.
		CallbackRegistry.getInstance().setResult(StringDecoder.decode(new byte[]{}, new byte[]{}) + DeviceInfoSigner.digestHex(msg), StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	@JavascriptInterface
	public String getAppName() {

		// Looks up the label resource id of the host package and reads it from resources. Any
		// failure, including a missing host or a labelRes of 0, is logged and yields null.
		try {
			PackageManager packageManager = getActivity().getPackageManager();
			int labelRes = packageManager.getPackageInfo(getActivity().getPackageName(), 0).applicationInfo.labelRes;
			return getActivity().getResources().getString(labelRes);
		} catch (Exception je) {
			je.printStackTrace();
			return null;
		}
	}

	/**
	 * 获取会员Id
	 *
	 * @return the member id
	 */
	@JavascriptInterface
	public String getMemberId() {

		return NavRouter.getModelId();
	}

	/**
	 * 获取会员token
	 *
	 * @return the token
	 */
	@JavascriptInterface
	public String getToken() {

		// The value the page reads as the token comes from NavRouter.getChannel.
		return NavRouter.getChannel();
	}

	/**
	 * Gets video count with type.
	 *
	 * @param type the type
	 * @return the video count with type
	 */
	@JavascriptInterface
	public int getVideoCountWithType(int type) {

		// Returns the show count that AdLoader2 keeps for the given type.
		return AdLoader2.getShowCount(type);
	}

	@JavascriptInterface
	public boolean hasCheckAppStatePermission() {

		Context context = getActivity();
		// With no host, the permission is reported as missing.
		if (context == null) {
			return false;
		} else {
			try {

				PackageManager packageManager = context.getPackageManager();
				ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);

				AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
				// The op is checked for this app's uid and package, and only MODE_ALLOWED counts
				// as granted; ignored, errored or default modes all return false.
				int mode = appOpsManager.checkOpNoThrow(StringDecoder.decode(new byte[]{}, new byte[]{}), applicationInfo.uid, applicationInfo.packageName);

				return (mode == AppOpsManager.MODE_ALLOWED);
			} catch (PackageManager.NameNotFoundException je) {
				// If the host's own package cannot be found, the check reports true.
				return true;
			}
		}
	}


	@JavascriptInterface
	public boolean hasInstall(String action, String pkgName) {
		return NavRouter.isPackageInstalled(getActivity(), action, pkgName);
	}

	@JavascriptInterface
	public void launchPluginType(String action) {

		NavRouter.handleCallback(getActivity(), action);
	}

	/**
	 * 打开APP如果存在
	 *
	 * @param sc 跳转链接或应用包名
	 * @param s2 上报参数(JSON)
	 */
	@JavascriptInterface
	public void openApp(String sc, String s2) {

		// The open is reported before the launch, so a report is sent even when nothing can be
		// started.
		reportAction(s2, StringDecoder.decode(new byte[]{}, new byte[]{}), sc, -1);
		// When sc contains the decoded marker, it is treated as a link and used as the intent's
		// data; otherwise sc is taken as a package name.
		if (sc.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
			Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
			intent.setData(Uri.parse(sc));
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
			getActivity().startActivity(intent);
		} else {
			Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(sc);
			// The launch intent is null when the package is not installed or has no launcher
			// activity, and then nothing is opened.
			if (intent != null) {
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				getActivity().startActivity(intent);
			}
		}
	}

	@JavascriptInterface
	public void openInnerUrl(String url, String callback, String tip) {

		NavRouter.openDefaultWeb(getActivity(), url, callback, tip);
	}

	@JavascriptInterface
	public void openOuterUrl(String sc, String s2) {

		// The call is reported first, then an intent is started with sc as data and a decoded
		// action.
		reportAction(s2, StringDecoder.decode(new byte[]{}, new byte[]{}), sc, -1);
		Intent out = new Intent();
		out.setData(Uri.parse(sc));
		out.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
		getActivity().startActivity(out);
	}

	@JavascriptInterface
	public void openPageAd(String data) {

		try {
			JSONObject jObject = new JSONObject(data);
			// Only the resource id is read from the JSON and handed to PopAdActivity as an extra.
			// Invalid JSON is logged and no activity starts.
			String resource_id = jObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

			Intent popupIntent = new Intent();
			popupIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), resource_id);

			popupIntent.setClass(getActivity(), PopAdActivity.class);
			getActivity().startActivity(popupIntent);
		} catch (JSONException je) {
			je.printStackTrace();
		}
	}

	@JavascriptInterface
	public void openPopAdWindow(String jsonData) {

		NavRouter.openJsonPage(getActivity(), jsonData);
	}

	@JavascriptInterface
	public void openWechatMicrApp(String map_id_or_micron, String loc_lon_and_lat) {

		// The call is skipped silently when no feed API is available.
		if (ads4.AdSdkManager.getFeedApi() != null) {
			ads4.AdSdkManager.getFeedApi().reportUser(map_id_or_micron, loc_lon_and_lat);
		}
	}

	@JavascriptInterface
	public void openX5InnerUrl(String url, String callback, String tip) {

		NavRouter.openWebPage(getActivity(), url, callback, tip);
	}

	@JavascriptInterface
	public void popAdWindowFinish(String url) {

		NavRouter.reportUrl(url);
	}

	/**
	 * Read data string.
	 *
	 * @param path the path
	 * @return the string
	 */
	@JavascriptInterface
	public String readData(String path) {

		// Reads the value that StringUtils2 keeps under the key given as path.
		return StringUtils2.readValue(path);
	}

	@JavascriptInterface
	public void removeData(String callbackFun) {

		// Removes the StringUtils2 value stored under the given key.
		StringUtils2.removeValue(callbackFun);
	}

	@JavascriptInterface
	public void share(String shareUrl, String shareType, String description, String title) {

		// The three fields are stored before any branch, so they are updated even when no share is
		// performed.
		this.description = description;

		this.title = title;

		this.url = shareUrl;

		String shareString = StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSdkManager.getInstance().getUserId();

		// The value of url selects the target. Each branch loads a class by decoded name, makes
		// its declared constructors accessible and creates an instance through each one. It then
		// calls a decoded method with the host, a code and shareType, using code 100 here and 200
		// below. When url matches neither branch, nothing is shared.
		if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(this.url)) {

			try {
				Class<?> tc = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
				Constructor<?>[] cs = tc.getDeclaredConstructors();
				AccessibleObject.setAccessible(cs, true);
				for (Constructor<?> c : cs) {
					if (c.isAccessible()) {
						Object mObject = c.newInstance();
						tc.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.class, int.class, String.class)
								.invoke(mObject, getActivity(), 100, shareType);
					}
				}
			} catch (Exception je) {
				// Any reflection failure ends the call with no report or log.
				return;
			}

		} else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(this.url)) {

			try {
				Class<?> tc = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
				Constructor<?>[] cs = tc.getDeclaredConstructors();
				AccessibleObject.setAccessible(cs, true);
				for (Constructor<?> c : cs) {
					if (c.isAccessible()) {
						Object o = c.newInstance();
						tc.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}),
								Context.class, int.class, String.class)
								.invoke(o, getActivity(), 200, shareType);
					}
				}
			} catch (Exception je) {
				return;
			}

		}
	}

	/**
	 * Show reward video.
	 */
	@JavascriptInterface
	public void showRewardVideo(final String adCode, final String taskData) {

		// The request is posted to the host's UI thread instead of running on the bridge thread
		// that invokes JavaScript interface methods.
		getActivity().runOnUiThread(new Runnable() {

			@Override
			public void run() {

				requestRewardAd(adCode, taskData);
			}
		});
	}

	@JavascriptInterface
	public String sign(String v1) {
		// The page's sign call is answered by NavRouter.buildSchemeUrl applied to v1.
		return NavRouter.buildSchemeUrl(v1);
	}

	/**
	 * Synchronize cash.
	 *
	 * @param cash the cash
	 */
	@JavascriptInterface
	public void synchronizeCash(double cash) {

		// The cash is written only when both the ad info and its ext object exist; otherwise the
		// value is dropped.
		if (AdSdkManager.getInstance().getAdInfo() != null && AdSdkManager.getInstance().getAdInfo().getExt() != null) {
			AdSdkManager.getInstance().getAdInfo().getExt().setBonusCash(cash);
		}
	}

	@JavascriptInterface
	public void synchronizeCoin(int coin) {

		// The same guard as in synchronizeCash applies before the coin count is written.
		if (AdSdkManager.getInstance().getAdInfo() != null && AdSdkManager.getInstance().getAdInfo().getExt() != null) {

			AdSdkManager.getInstance().getAdInfo().getExt().setCoin(coin);
		}
	}

	/**
	 * @param callbackFun 数据键
	 * @param val         写入数据
	 */
	@JavascriptInterface
	public void writeData(String callbackFun, String val) {
		// Stores val through StringUtils2 under the key callbackFun, where readData and removeData
		// can later reach it.
		StringUtils2.writeValue(callbackFun, val);
	}

	/**
	 * Builds an AdActionReport from three fields read from the s2 JSON, together with the given
	 * method name and url. The return value is chosen by code: a negative code gives an empty
	 * string, while zero and positive codes each select a different decoded value. For example,
	 * openApp passes -1, so its return value is empty.
	 */
	public void reportAction(String s2, String _method, String url, int code) {

		try {
			JSONObject object = new JSONObject(s2);
			// optString returns an empty string for a missing key, so an absent field is reported
			// as empty.
			AdActionReport.create().actionId(object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" :
					object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))).taskId(object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" :
					object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))).code(object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" :
					object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))).className(StringDecoder.decode(new byte[]{}, new byte[]{})).methodName(_method).paramValue(url)
					.returnValue(code >= 0 ? (code > 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})) : "").report();
		} catch (JSONException je) {
			// Invalid JSON or any failure while reporting is logged and swallowed, so callers such
			// as openApp still go on to launch.
			je.printStackTrace();
		} catch (Exception je) {
			je.printStackTrace();
		}
	}

}
