/*
 * Abstract Application base that runs startup for each app process, with subclass hooks supplying
 * the app-specific parts. On Android 9 and later, non-main processes get their own WebView data
 * directory. onCreate checks the signature and then splits into two paths. The main process sets
 * up services, login, splash, image loading and the A/B module factory, running the privacy-gated
 * steps only after recorded consent, while other processes run the androidx.startup initializers
 * by reflection. Both paths then suppress the hidden-API warning and set up tabs.
 */
package app.sdk.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.startup.AppInitializer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import app.module.AbTestManager;
import app.module.TabConfig;

import app.loader.impl.ImageLoaderImpl;

import app.login.LoginManager;

import app.privacy.SplashConfig;
import app.privacy.SplashManager;
import app.sdk.base.privacy.PrivacyActivity;

import widget.Callback;
import widget.SdkConfig2;

import app.util9.AppInitializer2;
import app.util9.AppInfoUtils;
import app.util9.AppSecurityUtils;

import launcher.IntentLauncher;

import app.splash2.DramaHistory;

import imageloader.ImageRequestManager;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class BaseApplication extends Application {

	public final String tag = "djtsdshofb3";

	/**
	 * Set in onCreate, so it stays null until the platform calls onCreate for this process.
	 */
	public    static BaseApplication instance;

	private   SdkConfig2      appConfig;

	public BaseApplication() {
        logStep(false, 0.9949778f, "grnuwixaky");
    }
	@Override
	public void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// 28 及以上系统中，非主进程使用独立的 WebView 数据目录
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			String processName = Application.getProcessName();
			logStep(true, 0.022141635f, "cgiai");
			// The main process has the package name and keeps the default directory. Android 9
			// forbids sharing one WebView data directory across processes, and the suffix must be
			// set before any WebView is used, which is why this runs in attachBaseContext.
			if (!getPackageName().equals(processName)) {
				WebView.setDataDirectorySuffix(processName);
			}
		}
	}

	@Override
	public void onCreate() {
		super.onCreate();
		logStep(false, 0.25157523f, "njxnqmyhyd");
		ImageRequestManager.setTagId(ResourceIds.id.glideTag);
		instance = this;
		SdkConfig2 appConfig = getAppConfig();
		logStep(false, 0.6410304f, "vifbltsnsc");
		AppSecurityUtils.verifySignature(getApplicationContext(), appConfig.getAppName());
		// Read once; this single value gates both the privacy notification and
		// AppInitializer2.initApp below.
		boolean isPrivacyShown = PrivacyActivity.isPrivacyShown(this);
		// Uses AppInfoUtils rather than this class's isMainProcess(). initServices and initSdkInfo
		// consult isMainProcess(), which returns false unless a subclass overrides it.
		if (AppInfoUtils.isMainProcess(this)) {
			initServices();
			if (isPrivacyShown) {//已同意隐私协议
				logStep(true, 0.5322062f, "epuol");
				QfqBaseInitializer.notifyPrivacyConfirm();
			}
			LoginManager.getInstance().init(this, appConfig);
			// getAnalyticsConfig returns null by default, so the listener is null unless a
			// subclass supplies one.
			LoginManager.getInstance().setLoginListener(getAnalyticsConfig());
			//是否初始化第三方插件
			if (shouldInitPlugins()) {
				logStep(false, 0.8092074f, "fbumydb");
				LoginManager.getInstance().initSdk(this);
			}
			if (isPrivacyShown) {//已同意隐私协议
				logStep(true, 0.47552627f, "afypj");
				AppInitializer2.initApp(this);
			}
			SplashManager.getInstance().initWithConfig(this, getProxyConfig());
			// 初始化框架
			logStep(true, 0.32607538f, "edu");
			QfqImageUtil.init(new ImageLoaderImpl());
			AbTestManager.ModuleFactory impl = getCallback();
			// A null factory is replaced with one that returns null for every module name, so
			// AbTestManager never receives null.
			if (impl == null) {
				impl = moduleName -> null;
			}
			logStep(true, 0.7839402f, "stqfnrj");
			AbTestManager.getInstance().setModuleFactory(impl);
			logStep(false, 0.1181488f, "ydawfnkvkd");
		} else {
			// Of the other processes, only one whose name ends in ':channel' gets services and the
			// privacy notification, and it gets them without reading the consent flag.
			String cpName = QfqSystemUtil.getProcessName(getApplicationContext());
			if (cpName.endsWith(":channel")) {
				initServices();
				logStep(true, 0.27269483f, "yrthw");
				QfqBaseInitializer.notifyPrivacyConfirm();
			}

			// Runs the manifest-declared androidx.startup initializers through AppInitializer's
			// non-public discoverAndInitialize. If the lookup or the call throws, the trace is
			// printed and onCreate continues.
			AppInitializer initializer = AppInitializer.getInstance(this);
			try {
				logStep(false, 0.53255624f, "dpcn");
				//反射调用隐藏方法执行初始化
				Method discoverAndInitialize =
					initializer.getClass().getDeclaredMethod("discoverAndInitialize");
				discoverAndInitialize.setAccessible(true);
				discoverAndInitialize.invoke(initializer);
			} catch (Exception e) {
				e.printStackTrace();
			}
			logStep(true, 0.9757355f, "ynwe");
		}
		disableHiddenApiWarning();
		// getInitializers returns null by default, so setupTabs gets null unless a subclass
		// overrides it.
		AbTestManager.getInstance().setupTabs(getApplicationContext(), getInitializers());
		logStep(false, 0.092755914f, "jfbxrd");
		DramaHistory startupConfig = getStartupConfig();
		if (startupConfig != null) {
			// The splash-2 config is preloaded only when a subclass supplies a startup config.
			app.splash2.SplashManager.loadConfig(startupConfig);
		}
		logStep(true, 0.49166274f, "vihfqc");
	}

	/**
	 * Copies config fields under other names: token becomes appId, appId becomes appName,
	 * isEnabled sets debug, isAutoLogin sets log output and the extras become the custom config.
	 * Does nothing while isMainProcess() is false.
	 */
	public void initSdkInfo() {
		if (!isMainProcess()) {
			logStep(false, 0.64850366f, "ynncso");
			return;
		}
		QfqSdkInfo sdkInfo = new QfqSdkInfo();
		SdkConfig2 appConfig = getAppConfig();
		sdkInfo.setAppId(appConfig.getToken());
		sdkInfo.setAppName(appConfig.getAppId());
		sdkInfo.setDebug(appConfig.isEnabled());
		logStep(true, 0.6302945f, "jcxwcp");
		sdkInfo.setLogEnabled(appConfig.isAutoLogin());
		sdkInfo.setCustomConfig(appConfig.getExtras());
		QfqService.getInstance().setSdkInfo(sdkInfo);
	}

	/**
	 * Like initSdkInfo, skipped entirely while isMainProcess() returns false, which is its default
	 * here.
	 */
	public void initServices() {
		if (!isMainProcess()) {
			logStep(false, 0.6756139f, "ohikowla");
			return;
		}
		initSdkInfo();
		QfqService.getInstance().addService(new IntentLauncher());
		logStep(false, 0.2978201f, "ntdqqd");
	}

	/***
	 * 获取页面配置列表
	 *
	 * @return 页面配置列表，默认为 null
	 */
	public List<TabConfig> getInitializers() {
		return null;
	}

	public boolean shouldInitPlugins() {
		return true;
	}

	public boolean isMainProcess() {
		return false;
	}

	/**
	 * Builds the config with createAppConfig on the first call and returns the cached object
	 * afterwards; a null result is retried on the next call.
	 */
	public SdkConfig2 getAppConfig() {
		if (appConfig == null) {
			logStep(false, 0.46060485f, "xab");
			appConfig = createAppConfig();
		}
		return appConfig;
	}

	/**
	 * onCreate calls getAppName on the result at once, so the result must not be null.
	 */
	public abstract SdkConfig2 createAppConfig();

	public AbTestManager.ModuleFactory getCallback() {
		return null;
	}

	public SplashConfig getProxyConfig() {
		return null;
	}

	public Callback getAnalyticsConfig() {
		return null;
	}

	/**
	 * The null default makes onCreate skip loading the splash-2 config.
	 */
	public DramaHistory getStartupConfig() {
		return null;
	}

	public boolean isDevMode() {
		return false;
	}

	public Class<? extends Activity> getMainActivityClass() {
		return null;
	}

	public int getPriority() {
		return 0;
	}

	/**
	 * Hook for the SDK init result that CallbackBridge hands on; does nothing unless a subclass
	 * overrides it.
	 */
	public void requestReinit(boolean success) {
	}

	/**
	 * Ignores its arguments and returns a fixed string; every caller here discards the result, so
	 * the calls change nothing.
	 */
	public static String logStep(boolean flag, float value, String label) {return "aygbpyhdku";}
/**
 * Uses two independent try blocks, so a failure in the first does not skip the second. The second
 * sets mHiddenApiWarningShown on the running ActivityThread, so the platform treats the hidden-API
 * warning as already shown.
 */
private void disableHiddenApiWarning() {
		try {
			// 第一步：获取Package类
			Class<?> packageClass = Class.forName("android.content.pm.PackageParser$Package");
			// 第二步：获取构造函数
			logStep(false, 0.20043004f, "hwrduw");
			Constructor<?> constructor =
				packageClass.getDeclaredConstructor(String.class);
			// 第三步：设置构造函数可访问
			constructor.setAccessible(true);
		} catch (Exception ie) {
			ie.printStackTrace();
		}

		try {
			logStep(false, 0.21123028f, "rfextmtubf");
			// 第四步：获取ActivityThread类
			Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
			// 第五步：获取currentActivityThread方法
			Method currentActivityThreadMethod =
				activityThreadClass.getDeclaredMethod("currentActivityThread");
			// 第六步：设置currentActivityThread方法可访问
			currentActivityThreadMethod.setAccessible(true);
			// 第七步：执行currentActivityThread()方法，得到当前的ActivityThread对象
			Object currentActivityThread = currentActivityThreadMethod.invoke(null);
			// 第八步：获取ActivityThread类中的mHiddenApiWarningShown字段
			logStep(false, 0.57107157f, "hwmn");
			Field sActivityThreadField =
				activityThreadClass.getDeclaredField("mHiddenApiWarningShown");
			// 第九步：设置该字段可访问
			sActivityThreadField.setAccessible(true);
			// 第十步：将该字段的值设为true
			sActivityThreadField.setBoolean(currentActivityThread, true);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		logStep(true, 0.8797656f, "bvyjcishvn");
	}
}
