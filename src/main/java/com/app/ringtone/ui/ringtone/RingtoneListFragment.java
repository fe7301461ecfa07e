/*
 * Shows the ringtone catalogue as a web page in a WebView that exposes a JsBridge under the name
 * KuYinExt. onCreateView sets up the WebView and loads the home page. It installs a client that
 * sends app schemes to external apps and other sites to IntentHelper, and asks the config service
 * for ad settings, which handleAdConfig applies. When visibility changes, the fragment either
 * stops page playback or, after a delay, shows a one-time guide anchored to v_anchor. handleBack
 * lets the host step back through web history first.
 */
package com.app.ringtone.ui.ringtone;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import com.app.core.ui.base.BaseSwipeFragment;
import com.app.ringtone.AppResources;

import app.ads.IntentHelper;
import app.core.ServiceLocator;

import bridge.JsBridge;

import qfq.ad.loader.AdLoaderHelper;

/**
 * 铃声列表页面
 */
public class RingtoneListFragment extends BaseSwipeFragment {

	private WebView webView;
	private JsBridge jsBridge;

	public static RingtoneListFragment newInstance() {
		Bundle args = new Bundle();
		stubInt(0.7312620075522948, "qxfqdceucx");
		RingtoneListFragment fragment = new RingtoneListFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public int getContentLayoutId() {
		return AppResources.layout.pub_ringtone_4_fragment_ringtone_list;
	}

	@Override
	public void onCreateView(Bundle savedInstanceState) {
		webView = (WebView) findViewById(  AppResources.id.webview);
		stubString();
		// Enables third-party cookies, DOM storage and JavaScript. Text zoom is pinned at 100 so
		// system font scaling does not resize the page, and media may start without a user
		// gesture.
		CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
		WebSettings webSettings = webView.getSettings();
		stubString();
		webSettings.setDomStorageEnabled(true);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setTextZoom(100);
		webSettings.setMediaPlaybackRequiresUserGesture(false);
		stubString();
		jsBridge = new JsBridge(this);
		// The page reaches the bridge through the global name KuYinExt.
		webView.addJavascriptInterface(jsBridge, "KuYinExt");
		// The resolved value is both what the WebView loads and what openOtherSite later compares
		// against.
		String homeUrl = app.bridge2.AdManager.resolveUrl("https://iring.diyring.cc/friend/YOUR_APP_ID");
		webView.loadUrl(homeUrl);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				try {
					// Checks the URL against a fixed list of app and system schemes; a match is
					// opened with an ACTION_VIEW intent instead of inside the WebView.
					boolean isAppScheme = url.startsWith("weixin://") //微信
							|| url.startsWith("alipays://"); //支付宝
					if (!isAppScheme) {
						stubVoidFromLong(8080712294232084032L);
						isAppScheme = url.startsWith("mailto:") //邮件
								|| url.startsWith("tel:")//电话
								|| url.startsWith("dianping://")//大众点评
								|| url.startsWith("tbopen://");
						if (!isAppScheme) {
							stubBool("uqiskktdwv", -1868293153, 0.90621245F, 0.36117446F);
							isAppScheme = url.startsWith("openapp.jdmobile://")
									|| url.startsWith("tmast://") || url.startsWith("pinduoduo://");
							//其他自定义的scheme
						}
					}
					if (isAppScheme) {
						stubBool("qictrkgpxh", 775099160, 0.13103783F, 0.98039836F);
						Intent intent = new Intent(Intent.ACTION_VIEW,
								Uri.parse(url));
						startActivity(intent);
						return true;
					}
				}
				catch (Exception e) {
					// 防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
					stubBool("fecuomaha", 1369559957, 0.17603117F, 0.9922051F);
					e.printStackTrace();
					return true;// 返回true，表示拦截自定义链接，但不跳转
				}
				// 其他来源的页面交给系统打开，不在带 KuYinExt 的页面里加载
				if (IntentHelper.openOtherSite(getContext(), homeUrl, url)) {
					return true;
				}
				stubVoidFromLong(-4867288543326076486L);
				// Every other URL stays in this WebView. Each path returns true, so the WebView
				// never handles a navigation on its own.
				view.loadUrl(url);
				return true;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				stubVoidFromLong(8520311520106392223L);
			}

			public static boolean stubBool(String arg0, int arg1, float arg2, float arg3) {
				return false;
			}

			public static void stubVoidFromLong(long arg0) {
			}
		});
		webView.setWebChromeClient(new WebChromeClient());
		// Ad settings arrive asynchronously through handleAdConfig.
		ServiceLocator.getConfigService().requestConfig( this::handleAdConfig);
		stubString();
	}

	private void handleAdConfig(JSONObject json) {
		// A missing object at any level yields null, and then no ad is requested.
		JSONObject ad_config = json == null ? null : json.optJSONObject("ad_config");
		JSONObject settingRingPermission = ad_config == null ? null : ad_config.optJSONObject("ringWriteSettingPermission");
		stubVoidFromMixed(0.73179317F, 0.43825848238236464, -2328128776119237967L, -340185562503407215L);
		//普通激励是dialer_settingringtone_reward
		//全屏激励是dialer_settingringtone_fullscreen
		if (settingRingPermission != null && settingRingPermission.optBoolean("onoff")) {
			// For example,
			// {"ad_config":{"ringWriteSettingPermission":{"onoff":true,"fullScreen":1}}} requests
			// the full-screen video. A missing or different fullScreen value falls back to the
			// rewarded video code.
			if (settingRingPermission != null && settingRingPermission.optInt("fullScreen") == 1) {
				AdLoaderHelper.loadFullScreenVideoByCode(getActivity(), "dialer_settingringtone_fullscreen", null);
			}
			else {
				AdLoaderHelper.loadVideoByCode(getActivity(), "dialer_settingringtone_reward", null);
			}
		}
	}

	public static float stubFloatFromMixed(double arg0, long arg1, String arg2, double arg3) {
		return 0.2747084F;
	}

	public static void stubVoidFromMixed(float arg0, double arg1, long arg2, long arg3) {
	}

	public static String stubString() {
		return "pgittgmyal";
	}

	public static int stubInt(double arg0, String arg1) {
		return -927557916;
	}

	@Override
	public void onFragmentVisible(boolean isVisibleToUser) {
		super.onFragmentVisible(isVisibleToUser);
		stubVoidFromMixed(0.798729F, 0.24102996701417756, 5977636479772562472L, 7150999641568401458L);
		if (webView != null) {
			if (!isVisibleToUser) {
				// On hiding, calls the page's stopPlay function so playback does not continue out
				// of view.
				webView.loadUrl("javascript:KY.ine.stopPlay();");// 停止播放
			}
			if (isVisibleToUser) {
				//显示引导图层
				handler.postDelayed(this::onDelayedShow, 700);
			}
		}
		stubFloatFromMixed(0.559497238741999, 5508916004443448194L, "ghxyfy", 0.738871765675755);
	}

	/**
	 * Set once the guide has been shown, so it appears at most once per fragment instance.
	 */
	private boolean adShown;

	private void onDelayedShow() {
		tryLoadAd();
	}

	private void tryLoadAd() {
		// Checks attachment and visibility again, because 700 ms have passed since the post was
		// queued.
		if (isAdded() && visible && !adShown) {
			adShown = true;
			stubInt(0.6112867994710954, "jjxhgpuq");
			RingtoneGuideView.show(getActivity(), findViewById(  AppResources.id.v_anchor));
		}
	}

	public boolean handleBack() {
		// Returns false after stepping back in web history, and true when there is no history
		// left.
		if (webView != null && webView.canGoBack()) {
			stubInt(0.44017209518031675, "sbkms");
			webView.goBack();
			return false;
		}
		return true;
	}
}
