/*
 * Runs the risk control chain, event reports and daily limit checks, with their state kept in
 * MMKV. show starts the security SDK init. Its callback posts a delayed task that collects device
 * signals on a worker thread, uploads them, and may then register the device token; each outcome
 * reaches the listener as 1 or 2, or as 0 on any failure or unusable response. report builds an
 * identifier payload and sends it either directly or through a server-counted limit path. load
 * queries the server after a 3000 ms delay and may run an exit-limit check that can call report
 * itself. isLoaded and isReady compare today's stored record counts with configured limits.
 */
package app.ads.core;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.accessibility.AccessibilityManager;

import com.snail.antifake.jni.EmulatorDetectUtil;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

import net.security.device.api.SecurityDevice;
import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.core.ad.bean.AdConfigBean;
import app.sdk.core.ad.bean.DeviceRiskInfo;
import app.sdk.core.ad.bean.RemoteConfig;
import app.sdk.ad.base.risk.RiskActions;
import app.sdk.ad.base.net.error.RequestError;

import app.ads.AppUtil;
import app.ads.DeviceInfoSigner;
import app.util5.PendingIntentUtils;
import app.ads.StringUtils2;

import app.bridge2.EventReporter;

import app.ads5.AdSdkManager;

import app.http.ApiCallbacks;

import app.api.ApiClient;

import app.crypto.StringDecoder;

import app.ad.stats.AdRecordStore;

/**
 * 风控管理器
 * 负责：设备风险检测、风控状态展示、风控事件上报
 */
public class RiskManager implements AdManager {

    /**
     * MMKV key whose stored int short-circuits show: a stored 1 is passed straight to the listener
     * and the security init is not run again.
     */
    private static final String STATE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Bound to the main looper, so every delayed task posted here (the 2000 ms hints, the 3000 ms
     * load and the post-init check) runs on the UI thread.
     */
    private final Handler handler;
    /**
     * Holds the last count returned by the server in reportWithLimit or handleExitLimitCheck; it
     * is overwritten from responses, never incremented locally.
     */
    private int showCount = 0;
    /**
     * Stops load from overlapping runs: it is set before the delayed task is posted and cleared
     * when the task finds no indicator or when its request finishes either way.
     */
    private boolean isLoading = false;

    public RiskManager() {
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * These static accessors let SecurityInitCallback, DelayedInitRunnable and SuccessCallback
     * reach the private handler and private methods from outside the class.
     */
    public static Handler getHandler(RiskManager manager) {
        return manager.handler;
    }

    public static void startBackgroundCheckOf(RiskManager manager, Context context, AdManager.AdStateListener listener) {
        manager.startBackgroundCheck(context, listener);
    }

    /**
     * Used by SuccessCallback; a savedNum of -1 means no stored count applies, so registerDevice
     * writes no count.
     */
    public static void registerDeviceOf(RiskManager manager, AdManager.AdStateListener listener, int savedNum) {
        manager.registerDevice(listener, savedNum);
    }

    @Override
    public void init(Context context, String appKey) {
        // Debug builds skip the whole chain; otherwise show runs with a listener that opens the
        // upgrade page only when the final state is 1.
        if (AdSdkManager.getInstance().isDebug()){
            return;
        }
        show(context, appKey, new AdManager.AdStateListener() {
            @Override
            public void onStateChanged(int state) {
                if (state == 1) {
                    // 展示升级
                    RiskActions.showUpgradePage(context);
                }
            }

        });
    }

    @Override
    public void show(final Context context, String appKey, final AdManager.AdStateListener listener) {
        // A null context or debug mode returns with no callback at all, unlike an empty appKey,
        // which reports 0.
        if (context == null) {
            return;
        }
        if (AdSdkManager.getInstance().isDebug()){
            return;
        }

        if(TextUtils.isEmpty(appKey)) {
            if(listener != null) {
                listener.onStateChanged(0);
            }
            return;
        }

        // The application context goes to the security SDK, while the original context is kept in
        // the callback for the later device checks.
        Context context1 = context.getApplicationContext();

        // decodeInt yields 0 when nothing is stored, so a fresh install always goes on to the
        // security init.
        int state = MMKV.defaultMMKV().decodeInt(STATE_KEY);
        if (state == 1) {
            if (listener != null)
                listener.onStateChanged(state);
            return;
        }
        // Asynchronous: the result arrives in SecurityInitCallback.onInitFinish, which drives the
        // rest of the chain.
        SecurityDevice.getInstance().init(context1, appKey, new SecurityInitCallback(this, context, listener));
    }


    private void registerDevice(final AdStateListener listener, final int savedNum) {
        // Reads the token produced by the security SDK; this path is reached only after
        // onInitFinish reported success and the upload response passed SuccessCallback's checks.
        SecurityToken securityToken = SecurityDevice.getInstance().getDeviceToken();
        ApiClient.getInstance().postSecurityToken(securityToken, new ApiCallbacks.ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // optInt returns 0 for a missing code field, so only a non-zero code or a missing
                // data object falls through to state 0.
                if (0 == response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    JSONObject data = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (data != null) {
                        // Advances the stored count: a savedNum of 3 is written as 4, which makes
                        // SuccessCallback stop while the server still sends 4.
                        if (savedNum > -1) {
                            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    savedNum + 1);
                        }
                        // A true flag reports state 1 and persists a boolean; a false flag reports
                        // state 2 and leaves stored values unchanged.
                        boolean result = data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (result) {
                            if (listener != null) {
                                listener.onStateChanged(1);
                            }
                            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                        } else {
                            if (listener != null) {
                                listener.onStateChanged(2);
                            }
                        }
                        return;
                    }
                }

                // Reached on a non-zero code or when the data object is missing.
                if (listener != null) {
                    listener.onStateChanged(0);
                }
            }
        }, new ApiCallbacks.ErrorCallback() {
            @Override
            public void onError(RequestError error) {
                // Network errors end in the same state 0 as an unusable response.
                if (listener != null) {
                    listener.onStateChanged(0);
                }
            }
        });
    }

    private void startBackgroundCheck(final Context context, final AdStateListener listener) {
        // The device checks touch the file system, the package manager and system services, so
        // they run on a fresh thread instead of the main-looper handler that started them.
        Thread thread = new Thread(new RiskReportTask(this, context, listener));
        thread.start();
    }

    /**
     * Builds the payload uploaded by RiskReportTask; most probes catch their own failures and fall
     * back to false or null, so one failing check does not stop the others.
     */
    public DeviceRiskInfo collectDeviceInfo(Context context) {
        DeviceRiskInfo deviceRiskExtInfo = new DeviceRiskInfo();
        deviceRiskExtInfo.setMd5(AppUtil.computeMd5(context, StringDecoder.decode(new byte[]{}, new byte[]{})));
        deviceRiskExtInfo.setOsVersion(Build.VERSION.SDK_INT);
        deviceRiskExtInfo.setHook(detectHook());
        deviceRiskExtInfo.setRoot(isRootDevice());
        deviceRiskExtInfo.setCharging(isPlugged(context));

        deviceRiskExtInfo.setUsbDebug(isUsbDebugModule(context));
        deviceRiskExtInfo.setWifi(isWifiEnabled(context));
        deviceRiskExtInfo.setSimulator(isEmulator(context));
        deviceRiskExtInfo.setAccessibility(isAccessibilityInfoModule(context));
        deviceRiskExtInfo.setAccessibilityServices(getAccessibilityModuleInfos(context));
        // Fills the same object in place; the Xposed fields are set only when the loader class is
        // found.
        collectXposedInfo(deviceRiskExtInfo);
        return deviceRiskExtInfo;
    }

    private static void collectXposedInfo(DeviceRiskInfo categraphyAppInfo) {
        if (null == categraphyAppInfo) {
            return;
        }
        try {
            // Loading the named class through the system class loader succeeds only if that class
            // is present; any exception leaves runInXposed at its default.
            Object loadedInstance = ClassLoader.getSystemClassLoader()
                    .loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .newInstance();

            // Set before the module names are collected, so the flag stays true even if all three
            // lookups find nothing.
            categraphyAppInfo.setRunInXposed(true);


            // Three fields of the loaded instance are scanned into one list, and the list is
            // attached only when it is non-empty.
            List<String> xposedInfos = new ArrayList<>();
            collectXposedModules(loadedInstance, StringDecoder.decode(new byte[]{}, new byte[]{}), xposedInfos);
            collectXposedModules(loadedInstance, StringDecoder.decode(new byte[]{}, new byte[]{}), xposedInfos);
            collectXposedModules(loadedInstance, StringDecoder.decode(new byte[]{}, new byte[]{}), xposedInfos);
            if (!xposedInfos.isEmpty()) {
                categraphyAppInfo.setXposedInfo(xposedInfos);
            }
        } catch (Throwable ignored) {
        }
    }

    // 读取对象中 HashMap 类型字段的键，过滤掉指定前缀后加入 details
    private static void collectXposedModules(Object target, String key, List<String> details) {
        try {
            // Only a HashMap field value is read; a missing field ends the method silently, and a
            // non-String key throws and is caught, but entries added before the throw stay in
            // details.
            Field field = target.getClass().getDeclaredField(key);
            field.setAccessible(true);
            Object value = field.get(target);
            Set set = null;
            if (value instanceof HashMap) {
                set = ((HashMap) value).keySet();
            }
            if (set != null && !set.isEmpty()) {
                for (Object e : set) {
                    if (null == e) {
                        continue;
                    }
                    // Null and empty keys are skipped before the prefix filters run.
                    if (((String) e).length() <= 0) {
                        continue;
                    }

                    if (((String) e).toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        continue;
                    }
                    if (((String) e).toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        continue;
                    }
                    if (((String) e).toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        continue;
                    }
                    if (((String) e).toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        continue;
                    }
                    if (((String) e).toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || ((String) e).toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        continue;
                    }

                    // The key is added in its original spelling; only the prefix comparison uses
                    // the lowercased form.
                    details.add((String) e);
                }
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * 通过当前调用栈中的类名、方法名判断是否存在 hook
     */
    private static boolean detectHook(){
        boolean result = false;
        try {
            // Throwing and catching a local exception captures the current call stack, whose
            // frames are then matched against fixed class and method names.
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }catch (Exception e){
            StackTraceElement[] stackTraceElements =  e.getStackTrace();
            int matchCount = 0;
            for (StackTraceElement stackTraceElement : stackTraceElements){
                // Matches of this class name add up across frames: the second occurrence, not the
                // first, reports a hook.
                if (stackTraceElement.getClassName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    matchCount++;
                    if (matchCount == 2){
                        return true;
                    }
                }

                // The remaining three checks need the class and the method to match in the same
                // frame, and they report on the first hit.
                if (stackTraceElement.getClassName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    if (stackTraceElement.getMethodName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                        return true;
                    }
                }
                if (stackTraceElement.getClassName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    if (stackTraceElement.getMethodName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                        return true;
                    }
                }
                if (stackTraceElement.getClassName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    if (stackTraceElement.getMethodName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                        return true;
                    }
                }
            }
        }
        // Reached only when no frame matched; result is never changed from false.
        return result;
    }

    private boolean isUsbDebugModule(Context context) {
        try {
            // A positive value of the named global setting counts as enabled; a missing setting
            // falls back to 0 and reads as false.
            return 0 < Settings.Secure.getInt(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        } catch (Throwable ignored) {
        }
        return false;
    }

    private boolean isRootDevice() {
        String[] pathPrefixes = {};
        try {
            // Each prefix is joined with a fixed file name, and the device counts as rooted when
            // any such file exists and is executable; any exception reads as not rooted.
            for (int i = 0; i < 6; i++) {
                File file = new File(pathPrefixes[i] + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (file.exists() && file.canExecute()) {
                    return true;
                }
            }
        } catch (Throwable ignored) {
        }
        return false;
    }

    private boolean isWifiEnabled(Context context) {
        try {
            ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
            // A missing service or no active network (a null NetworkInfo) throws and is caught,
            // which reads as not on Wi-Fi.
            return manager.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_WIFI;
        } catch (Throwable ignored){
        }
        return false;
    }

    private static boolean isEmulator(Context context) {
        try {
            // Native emulator check from the library; a load or runtime failure reports false.
            return EmulatorDetectUtil.isEmulator(context);
        } catch (Throwable ignored) {
        }

        return false;
    }

    private boolean isAccessibilityInfoModule(Context context) {
        try {
            AccessibilityManager manager = context.getSystemService(AccessibilityManager.class);
            // True when accessibility is turned on at all, whichever services are enabled.
            return manager.isEnabled();
        } catch (Throwable ignored) {
        }
        return false;
    }

    /**
     * Lists installed accessibility services that do not belong to system apps, each marked
     * enabled if it appears in the enabled list; any exception returns null instead of a partial
     * list.
     */
    public static List<DeviceRiskInfo.AccessibilityInfo> getAccessibilityModuleInfos(Context context) {
        try {
            AccessibilityManager manager = context.getSystemService(AccessibilityManager.class);
            // The enabled list is requested with FEEDBACK_GENERIC, so the enabled flag below is
            // true only for services the system returns under that feedback type.
            List<AccessibilityServiceInfo> enabledInfo = manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_GENERIC);
            List<AccessibilityServiceInfo> info = manager.getInstalledAccessibilityServiceList();

            List<DeviceRiskInfo.AccessibilityInfo> accessibilityInfoList = new ArrayList<>();
            for (AccessibilityServiceInfo item : info) {
                String id = item.getId();
                // The id is split at the first occurrence of the separator: text before it is the
                // package name and text after it the service name; if the separator is absent,
                // indexOf gives -1, substring throws and the whole method returns null.
                int index = id.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String packageName = id.substring(0, index);

                // Packages that isSystemApp reports as system apps are skipped.
                if(isSystemApp(context,packageName)){
                    continue;
                }

                DeviceRiskInfo.AccessibilityInfo accessibilityInfo = new DeviceRiskInfo.AccessibilityInfo();
                accessibilityInfo.setPackageName(packageName);
                accessibilityInfo.setServiceName(item.getId().substring(index + 1));
                accessibilityInfo.setDesc(item.getDescription());
                accessibilityInfo.setAppName(getAppLabel(context, packageName));
                //判断当前无障碍是否启用
                boolean isEnabled = false;
                // Linear search by id in the enabled list; the first match sets the flag.
                for (AccessibilityServiceInfo it : enabledInfo) {
                    if(TextUtils.equals(it.getId(),item.getId())){
                        isEnabled = true;
                        break;
                    }
                }
                accessibilityInfo.setEnabled(isEnabled);
                accessibilityInfoList.add(accessibilityInfo);
            }
            return accessibilityInfoList;
        } catch (Throwable e){
        }
        return null;
    }

    private static String getAppLabel(Context context, String packageName) {
        // Returns null when the package cannot be resolved or its label fails to load.
        try {
            PackageManager mPackageManager = context.getApplicationContext().getPackageManager();
            PackageInfo mPackageInfo = mPackageManager.getPackageInfo(packageName, 0);
            return mPackageInfo.applicationInfo.loadLabel(mPackageManager).toString();
        } catch (Throwable e) {
        }
        return null;
    }

    private static boolean isSystemApp(Context context,String packageName){
        try {
            PackageManager mPackageManager = context.getApplicationContext().getPackageManager();
            PackageInfo mPackageInfo = mPackageManager.getPackageInfo(packageName, 0);
            // Reads the package's application flags; FLAG_SYSTEM marks a preinstalled system app,
            // and an unknown package falls through to false.
            int flags = mPackageInfo.applicationInfo.flags;
            if((flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM){
                return true;
            }
            if((flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 1){
                return true;
            }
        } catch (Throwable e) {
        }
        return false;
    }

    private boolean isPlugged(Context context) {
        try {
            // Called with a null receiver only to read the returned Intent; a null result or any
            // exception reads as not charging.
            Intent batteryStatus = PendingIntentUtils.registerReceiver(context, null, new IntentFilter(StringDecoder.decode(new byte[]{}, new byte[]{})),false);
            if (batteryStatus != null) {
                int plugged = batteryStatus.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                // Any value other than 0 counts as plugged, including the -1 default when the
                // extra is missing.
                return plugged != 0;
            }
        } catch (Throwable ignored) {
        }

        return false;
    }

    @Override
    public void report(boolean skipToast, String action, String des) {
        // When this stored flag is true, nothing is sent; the reminder appears only when skipToast
        // is true.
        if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), false)){
            if (skipToast)
                RiskActions.showReminder(AdSdkManager.getInstance().getContext());
            return;
        }

        Context context = AdSdkManager.getInstance().getContext();
        JSONObject json = new JSONObject();
        try {
            // Missing identifiers become empty strings, so every field is present in the payload.
            String simPartCode = StringUtils2.getSimOperator(context);
            if (null == simPartCode) {
                simPartCode = "";
            }

            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), simPartCode);

            String oaid = AdSdkManager.getInstance().getOaid();
            if (null == oaid) {
                oaid = "";
            }
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);

            String deviceSerial = StringUtils2.getDeviceSerial(context);
            if (null == deviceSerial) {
                deviceSerial = "";
            }
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceSerial);

            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),Build.MODEL);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),Build.MANUFACTURER);

            String fingerprint = Build.FINGERPRINT;
            if (null == fingerprint) {
                fingerprint = "";
            }

            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fingerprint);
            // obtainDeviceId returns the cached id after its first call, so later reports reuse it
            // whatever values are passed here.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),obtainDeviceId(simPartCode, deviceSerial, oaid, Build.FINGERPRINT));
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), action);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), des);

        } catch (JSONException e) {
            // A JSON failure is only logged; the partly filled object is still sent.
            e.printStackTrace();
        }

        RemoteConfig.RiskIndicator indicator = loadRiskIndicator();

        // With no indicator, or a limit of 0 or less, every action goes straight to the server;
        // with a positive limit, only three specific actions take the counted path in
        // reportWithLimit.
        if (indicator == null || indicator.getLimit() <= 0) {
            reportToServer(json, skipToast, action, des);
        } else {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
                reportWithLimit(json, skipToast, action, des, indicator.getLimit());
            } else {
                reportToServer(json, skipToast, action, des);
            }
        }
    }

    private String obtainDeviceId(String simOperator, String deviceSerial, String oaid, String fingerprint) {
        // Returns the cached id if there is one; otherwise it hashes the OAID when that is
        // non-empty and differs from one excluded value, else the concatenation simOperator +
        // fingerprint + deviceSerial, and caches the result.
        String deviceId = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }

        if (!TextUtils.isEmpty(oaid) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(oaid)) {
            deviceId = DeviceInfoSigner.digestHex(oaid);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
        } else {
            deviceId = DeviceInfoSigner.digestHex(simOperator + fingerprint + deviceSerial);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
        }

        return deviceId;
    }

    private void reportToServer(JSONObject json, boolean skipToast, String action, String des) {
        // The event-reporter copy is sent first, with commonLimit true; fillCommonFields works on
        // a copy, so the posted body does not contain those extra fields.
        fillCommonFields(json, skipToast, true);

        ApiClient.getInstance().postJson(null,
                StringDecoder.decode(new byte[]{}, new byte[]{}), json,
                new ApiCallbacks.ResponseCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // getInt throws for a missing or non-numeric code, which lands in the
                            // JSONException branch and is reported as an event.
                            if (response.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 0) {

                                // Persists the accepted flag, then runs the action handler only
                                // when skipToast is true.
                                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);

                                if (skipToast) {
                                    handleAction(AdSdkManager.getInstance().getContext(), action);
                                }
                            } else {
                                // Non-zero codes are reported with the whole response appended to
                                // a prefix.
                                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}) + response, action, des);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage(), action, des);
                        }
                    }
                },new ApiCallbacks.ErrorCallback() {
                    @Override
                    public void onError(RequestError error) {
                        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage(), action, des);
                    }
                });
    }

    // 按上报的 action 执行对应的处理
    private void handleAction(Context context, String action) {
        // Maps the action to one of four RiskActions handlers; an empty or unknown action does
        // nothing.
        if (TextUtils.isEmpty(action)) {
            return;
        }
        int index = -1;
        // The hash picks a candidate and equals then confirms the text, so an action that only
        // shares a hash with a known one leaves index at -1.
        switch (action.hashCode()) {
            case -1521249064:
                if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 3;
                }
                break;
            case 489017775:
                if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 1;
                }
                break;
            case 1535067670:
                if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 2;
                }
                break;
            case 2057385810:
                if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 0;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                RiskActions.onFirstActionReported(context);
                break;
            case 1:
                RiskActions.onSecondActionReported(context);
                break;
            case 2:
                RiskActions.onThirdActionReported(context);
                break;
            case 3:
                RiskActions.onFourthActionReported(context);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean isShowing() {
        // Builds a key from a prefix and the current time formatted with a fixed pattern; the
        // boolean stored under that key decides the result.
        String today = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.US).format(System.currentTimeMillis());
        boolean isShowing = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}) + today);
        if (isShowing){
            // The hint is shown 2000 ms later on the main thread, while the result is returned at
            // once.
            handler.postDelayed(new Runnable(){
                @Override
                public void run() {
                    RiskActions.showHint(AdSdkManager.getInstance().getContext());
                }
            }, 2000);
        }
        return isShowing;
    }

    @Override
    public boolean setMuted(boolean skipToast){
        // Reads a stored flag (default false); when it and skipToast are both true, the reminder
        // is scheduled 2000 ms later, and the flag is returned either way.
        boolean isOut = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (isOut && skipToast) {
            handler.postDelayed(new Runnable(){
                @Override
                public void run() {
                    RiskActions.showReminder(AdSdkManager.getInstance().getContext());
                }
            }, 2000);
        }
        return isOut;
    }

    @Override
    public void load() {
        // Calls made while a run is pending or in flight are ignored.
        if (isLoading || AdSdkManager.getInstance().isDebug()) {
            return;
        }
        isLoading = true;
        // 延迟3秒加载
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The config is read when the task runs, 3000 ms after load, so a config that
                // arrives during the delay is still used.
                RemoteConfig.RiskIndicator indicator = loadRiskIndicator();

                if (indicator == null) {
                    isLoading = false;
                    return;
                }

                Context context = AdSdkManager.getInstance().getContext();
                String simPartCode = StringUtils2.getSimOperator(context);
                if (simPartCode == null) {
                    simPartCode = "";
                }
                String deviceSerial = StringUtils2.getDeviceSerial(context);
                if (deviceSerial == null) {
                    deviceSerial = "";
                }

                String oaid = AdSdkManager.getInstance().getOaid();
                if (null == oaid) {
                    oaid = "";
                }
                String fingerprint = Build.FINGERPRINT;
                if (null == fingerprint) {
                    fingerprint = "";
                }

                // Uses the same cached device id as report.
                String deviceId = obtainDeviceId(simPartCode, deviceSerial, oaid, fingerprint);
                JSONObject params = new JSONObject();
                try {
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
                    // Sends the indicator's showExitNow setting along with the id.
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), indicator.isShowExitNow());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                ApiClient.getInstance().sendRequest(null, StringDecoder.decode(new byte[]{}, new byte[]{}), params, new ApiCallbacks.ResponseCallback<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject result) {
                        // Cleared first, so a later load can run even though the handler may
                        // return early below.
                        isLoading = false;

                        if (result != null) {
                            JSONObject data = result.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (data != null) {
                                // A false flag is stored and the exit-limit check follows; a true
                                // flag is stored, the limit page is shown, and the exit-limit
                                // check is skipped.
                                boolean result2 = data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (!result2) {
                                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                                } else {
                                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                                    // 展示风控页面
                                    RiskActions.showLimitPage(AdSdkManager.getInstance().getContext());
                                    return;
                                }
                            }
                        }
                        // Also reached when the result or its data object is missing.
                        handleExitLimitCheck(params);
                    }
                }, new ApiCallbacks.ErrorCallback() {
                    @Override
                    public void onError(RequestError error) {
                        isLoading = false;
                        // On network failure the exit-limit check still runs with the same params,
                        // and then the error is reported.
                        handleExitLimitCheck(params);
                        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage(), null, null);
                    }
                });

            }
        },3000);
    }

    @Override
    public boolean isLoaded() {
        RemoteConfig.RiskIndicator indicator = loadRiskIndicator();

        // A missing indicator or a feed limit of 0 means no cap; otherwise, with a limit of 5,
        // five records today return true and four return false.
        if (indicator == null || indicator.getFeedLimit() == 0) {
            return false;
        }
        String[] range = getTodayRange();
        String startTime = range[0];
        String endTime = range[1];

        // The bounds come from getTodayRange as millisecond strings.
        long feedCount = AdRecordStore.getInstance().countByKeys(startTime, endTime);
        return feedCount >= indicator.getFeedLimit();
    }

    @Override
    public boolean isReady() {
        RemoteConfig.RiskIndicator indicator = loadRiskIndicator();

        // Same rule as isLoaded, but uses the splash limit and countInRange.
        if (indicator == null || indicator.getSplashLimit() == 0) {
            return false;
        }
        String[] range = getTodayRange();
        String startTime = range[0];
        String endTime = range[1];
        long splashCount = AdRecordStore.getInstance().countInRange(startTime, endTime);
        return splashCount >= indicator.getSplashLimit();
    }

    private String[] getTodayRange() {
        Calendar calendar = Calendar.getInstance();

        // The start is local midnight and the end is 23:59:59.999 of the same day in the default
        // time zone, both as epoch milliseconds turned into strings.
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        String startTime = String.valueOf(calendar.getTimeInMillis());

        // Reuses the calendar, which already holds today's date, so only the time fields change.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        String endTime = String.valueOf(calendar.getTimeInMillis());
        return new String[]{startTime, endTime};
    }

    private RemoteConfig.RiskIndicator loadRiskIndicator() {
        // Walks from config to template to indicator; a missing link at any level returns null,
        // which every caller checks before using a limit.
        AdConfigBean.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        if (model != null) {
            RemoteConfig template = model.getTemplate();
            if (template != null) {
                return template.getRiskIndicator();
            }
        }
        return null;
    }

    private void fillCommonFields(JSONObject json, boolean skipToast, boolean commonLimit) {
        // Works on a copy so that the added fields do not reach the JSON posted afterwards.
        JSONObject m = copyJson(json);

        try {
            m.put(StringDecoder.decode(new byte[]{}, new byte[]{}), skipToast);
            m.put(StringDecoder.decode(new byte[]{}, new byte[]{}), commonLimit);
            String deviceId = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(deviceId)) {
                // A random UUID is generated once and stored, so the same value goes with every
                // later event until storage is cleared.
                deviceId = UUID.randomUUID().toString();
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
            }
            m.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
        } catch (Exception ignored) {
        }

        // Sent through EventReporter under a fixed event name, separately from the ApiClient post.
        EventReporter.report(StringDecoder.decode(new byte[]{}, new byte[]{}), m);
    }

    private void reportWithLimit(final JSONObject json, final boolean skipToast, final String action, final String des, final int limit) {
        // commonLimit false marks this as the counted path.
        fillCommonFields(json, skipToast, false);

        ApiClient.getInstance().postJson(null, StringDecoder.decode(new byte[]{}, new byte[]{}), json, new ApiCallbacks.ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject result) {
                if (result != null) {
                    JSONObject data = result.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (data != null) {
                        // The server's count replaces showCount and is stored; a missing field
                        // reads as 0.
                        showCount = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), showCount);
                        String today3 = StringDecoder.decode(new byte[]{}, new byte[]{}) + new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.US).format(System.currentTimeMillis());
                        // Sets a per-day flag whose key combines a prefix with the formatted
                        // current time.
                        MMKV.defaultMMKV().encode(today3, true);

                        // At or above the limit the report goes on to reportToServer, which calls
                        // fillCommonFields again with commonLimit true; with a limit of 3, a count
                        // of 3 sends, and a count of 2 only shows the hint when skipToast is true.
                        if (showCount >= limit) {
                            reportToServer(json, skipToast, action, des);
                        } else {
                            if (skipToast) {
                                RiskActions.showHint(AdSdkManager.getInstance().getContext());
                            }
                        }
                    }
                }
            }
        }, new ApiCallbacks.ErrorCallback() {
            @Override
            public void onError(RequestError error) {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage(), action, des);
            }
        });
    }

    private JSONObject copyJson(JSONObject json) {
        // Shallow copy: top-level keys are copied and nested objects or arrays are shared; a null
        // input gives an empty object.
        JSONObject copy = new JSONObject();
        if (json == null) {
            return copy;
        }
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                copy.put(key, json.get(key));
            } catch (Exception ignored) {
            }
        }
        return copy;
    }

    private void handleExitLimitCheck(JSONObject params) {
        RemoteConfig.RiskIndicator indicator = loadRiskIndicator();
        // The indicator is reloaded; a limit of 0 ends here, while a negative limit still sends
        // the request.
        if (indicator == null || indicator.getLimit() == 0) {
            return;
        }
        ApiClient.getInstance().sendRequest(null,
                StringDecoder.decode(new byte[]{}, new byte[]{}), params,
                new ApiCallbacks.ResponseCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject result) {
                        if (result != null) {
                            JSONObject data = result.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (data != null) {
                                showCount = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), showCount);
                                // Acts only when the server timestamp falls on today in local time
                                // and showExitNow is set; otherwise the count is stored and
                                // nothing is shown.
                                boolean isToday = DateUtils.isToday(data.optLong(StringDecoder.decode(new byte[]{}, new byte[]{})));
                                if (isToday) {
                                    if (indicator.isShowExitNow()) {
                                        String todayKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.US).format(System.currentTimeMillis());
                                        MMKV.defaultMMKV().encode(todayKey, true);
                                        // At the limit, report is called with skipToast true and a
                                        // description formatted from the stored count and the
                                        // limit, and then the limit page opens; below the limit
                                        // only the hint is shown.
                                        if (showCount >= indicator.getLimit()) {
                                            report(true, StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeInt(StringDecoder.decode(new byte[]{}, new byte[]{})), indicator.getLimit()));
                                            RiskActions.showLimitPage(AdSdkManager.getInstance().getContext());
                                        } else {
                                            RiskActions.showHint(AdSdkManager.getInstance().getContext());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }, new ApiCallbacks.ErrorCallback() {
                    @Override
                    public void onError(RequestError error) {
                        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage(), null, null);
                    }
                });
    }

    private void reportEvent(String message, String action, String des){
        JSONObject params = new JSONObject();
        try {

            // JSONObject.put with a null value removes the key, so a null action or des is left
            // out; the request has null callbacks, so the outcome of this report is not observed.
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), action);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), des);
        } catch (Exception ignored) {
        }
        ApiClient.getInstance().postWithParams(StringDecoder.decode(new byte[]{}, new byte[]{}),params,null,null);
    }
}
