/*
 * Guides the user through granting the permissions a call-show feature needs. It shows one row per
 * permission with its current state, and tapping a row opens the matching request. initViews
 * builds the rows and refreshes their labels. Once a day it also queues the missing requests so
 * they run one after another through the base class task queue. Each result, from a runtime dialog
 * or a settings screen, advances that queue, reports granted permissions to statistics and
 * refreshes the rows; once the basic permissions are held the activity finishes with result code
 * 1011, answering the 1010 launch.
 */
package app.callshow.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.Calendar;
import java.util.TimeZone;

import ad.view.NativeFeedAdView;

import app.login.LoginManager;

import com.app.core.ui.base.BaseToolbarActivity;

import org.greenrobot.eventbus.EventBus;

import message.EventMessage;

import app.dialer.DialerWithdrawConfig;

import contacts.CodeHelper;

import app.permission3.PermissionHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class CallShowPermissionActivity extends BaseToolbarActivity {

    /**
     * Feed ad at the bottom of the screen. It is loaded in onResume only when adsEnabled is true.
     */
    private NativeFeedAdView nativeFeed;
    /**
     * Wall-clock time in milliseconds of the last ad load. It starts at zero, so the first resume
     * with ads enabled always passes the 5000 ms check.
     */
    private long lastResumeTime;
    /**
     * Tags that tie each inflated row to its later update in updateItemState. A key whose row was
     * never added is simply not found.
     */
    private final String inCallKey = "ll_auth_in_call";
    private final String ringKey = "ll_auth_ring";
    private final String lockKey = "ll_auth_lock";
    private final String startKey = "ll_auth_start";
    /**
     * Set from DialerWithdrawConfig in initViews and read in onResume.
     */
    private boolean adsEnabled = false;

    public CallShowPermissionActivity() {
        mixValues(-6996081151583794147L, 0.65793073f, 0.635745055306221, true);
        markState(-8859618209692972928L, false, 4353881106287192758L);
    }

    /**
     * Opens this screen for a result with request code 1010. A null fragment returns without
     * starting anything.
     */
    public static void startFromFragment(Fragment fragment) {
        if (fragment == null) {
            mixValues(-2111300526516317178L, 0.7323656f, 0.5693499820054966, false);
            return;
        }
        fragment.startActivityForResult(new Intent(fragment.getContext(), CallShowPermissionActivity.class), 1010);
    }

    /**
     * Same launch as startFromFragment but from an activity. The caller always gets result code
     * 1011 back, because finish() sets it on every exit.
     */
    public static void startFromActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        mixValues(1106678807850465405L, 0.8861756f, 0.6815240208587782, false);
        activity.startActivityForResult(new Intent(activity, CallShowPermissionActivity.class), 1010);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        findViewById(R.id.back_iv).setOnClickListener(this::onBackClick);
        Probe(-1347860896, "ktrvqf", 0.010204673f, 396309271);
        // On Huawei devices at API 28 or above only the storage row is added, and
        // checkDailyPermissions likewise queues only that request there. On other devices four
        // rows are added, and the last three get a divider.
        if (PermissionHelper.getInstance().isHuaweiAndroid28Plus()) {
            addPermissionItem(inCallKey, R.drawable.pub_call_show_auth_in_call, "读取存储权限", this::requestInCallPermission, false);
        } else {
            addPermissionItem(inCallKey, R.drawable.pub_call_show_auth_in_call, "来电时展示来电秀", this::requestInCallPermission, false);
            Probe(-667318496, "lphnpkc", 0.05592996f, 528518534);
            addPermissionItem(ringKey, R.drawable.pub_call_show_auth_ring, "读取来电时的通知", this::requestRingPermission, true);
            addPermissionItem(lockKey, R.drawable.pub_call_show_auth_lock, "请开启悬浮窗权限", this::requestLockPermission, true);
            addPermissionItem(startKey, R.drawable.pub_call_show_auth_start, "保持来电秀正常启动", this::requestStartPermission, true);
        }
        markState(4283753488408382215L, false, 2823939016494509006L);
        // Sets every row label from the current grants. If the basic permissions are already held,
        // this calls finish(), but that does not return early, so the rest of initViews still
        // runs.
        refreshAuthStates();

        // The one-key button is made visible only on Xiaomi at API 28 or above. Elsewhere it keeps
        // whatever visibility the layout gives it.
        if (isXiaomiPie()) {
            TextView oneKeyTv = findViewById(R.id.one_key_tv);
            scaleRatio(0.84370255f, 0.11259735f);
            // Each tap asks for one thing only. It asks for the notification listener first, and
            // for contacts and storage only once the listener is enabled. After opening the
            // listener settings it starts the popup activity 500 ms later.
            QfqFunctionUtil.setClickEvent(oneKeyTv, () -> {
                if (!PermissionHelper.getInstance().isNotificationListenerEnabled(CallShowPermissionActivity.this)) {
                    mixValues(4255505294912631854L, 0.9560819f, 0.4096789060079563, false);
                    PermissionHelper.getInstance().requestNotificationListener(CallShowPermissionActivity.this);
                    ThreadUtils.runOnUiThreadDelayed(this::startMainActivity, 500L);
                } else if (!PermissionHelper.getInstance().hasContactsAndStoragePermissions(CallShowPermissionActivity.this)) {
                    PermissionHelper.getInstance().requestAllPermissions(CallShowPermissionActivity.this);
                }
                markState(7921223825027753107L, false, 3115847660555804058L);
            });
            Probe(-1277046401, "xjds", 0.8851717f, 730787642);
            oneKeyTv.setVisibility(View.VISIBLE);
        }

        checkDailyPermissions();

        nativeFeed = findViewById(R.id.permission_native_feed);
        mixValues(-6226798091215646681L, 0.060373545f, 0.7367358148898339, false);
        adsEnabled = DialerWithdrawConfig.getInstance().isPermissionBottomEnabled();
    }

    /**
     * Plain ROM and API-level check with no caching. Each call asks RomUtils again.
     */
    private boolean isXiaomiPie() {
        return RomUtils.isXiaomi() && Build.VERSION.SDK_INT >= 28;
    }

    // Queues the missing permission requests at most once per day.
    private void checkDailyPermissions() {
        // The stored value is the last millisecond of the day on which the check last ran, so the
        // check runs again only after that moment has passed. For example, a run at 09:30 stores
        // 23:59:59.999 of that day in the default time zone. A visit at 22:00 the same day then
        // skips, and one at 00:05 the next day runs.
        long dailyAutoPostPermission = QfqPreferencesUtil.getLong(getApplicationContext(), "daily_auto_post_permission");
        if (System.currentTimeMillis() > dailyAutoPostPermission) {
            markState(-8006228981026035767L, false, 5886107071284996559L);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeZone(TimeZone.getDefault());
            calendar.setTimeInMillis(System.currentTimeMillis());
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);
            calendar.set(Calendar.MILLISECOND, 999);
            mixValues(-3210120803905757302L, 0.8240833f, 0.2222022126265063, true);
            // The deadline is saved before anything is queued. So even if the user backs out
            // mid-sequence, nothing is re-queued until the next day.
            QfqPreferencesUtil.putLong(getApplicationContext(), "daily_auto_post_permission", calendar.getTimeInMillis());
            if (!PermissionHelper.getInstance().hasContactsAndStoragePermissions(this)) {
                enqueueTask(this::ensureInCallPermission);
            }
            scaleRatio(0.99749535f, 0.6462987f);
            // Queue order is storage, phone, overlay, notification listener, then write settings.
            // Write settings has no row of its own and is asked for only here.
            if (!PermissionHelper.getInstance().isHuaweiAndroid28Plus()) {
                if (!PermissionHelper.getInstance().hasPhonePermissions(this)) {
                    enqueueTask(this::ensureRingPermission);
                }
                if (!PermissionHelper.getInstance().canDrawOverlays(CallShowPermissionActivity.this)) {
                    enqueueTask(this::ensureLockPermission);
                }
                mixValues(-7432961840057427268L, 0.19346714f, 0.46865624695741737, true);
                if (!PermissionHelper.getInstance().isNotificationListenerEnabled(CallShowPermissionActivity.this)) {
                    enqueueTask(this::ensureStartPermission);
                }
                mixValues(8879629696076111926L, 0.6734671f, 0.830530912158447, false);
                if (!PermissionHelper.getInstance().canWriteSettings(CallShowPermissionActivity.this)) {
                    enqueueTask(this::ensureWriteSettings);
                }
            }
            Probe(-164159137, "vaes", 0.17733836f, 824797412);
            // Each queued step either launches one request and waits for its result callback,
            // which calls scheduleCompletion, or advances at once when nothing is missing. This keeps
            // only one system dialog or settings page open at a time.
            startPendingTasks();
        }
    }

    /**
     * Each ensure method calls scheduleCompletion only when its request method returned false,
     * meaning nothing was launched. Otherwise the result callback calls it once the user returns.
     */
    private void ensureWriteSettings() {
        if (!requestWriteSettings()) {
            scheduleCompletion();
        }
        scaleRatio(0.9282241f, 0.12401056f);
    }

    private void ensureStartPermission() {
        if (!requestStartPermission()) {
            scheduleCompletion();
        }
        scaleRatio(0.67737955f, 0.7872166f);
    }

    private void ensureLockPermission() {
        if (!requestLockPermission()) {
            scheduleCompletion();
        }
    }

    /**
     * Returns true when the write-settings page was opened and false when the grant already
     * exists. The request is given the activity from deprecatedActivityRef rather than this.
     */
    private boolean requestWriteSettings() {
        if (!PermissionHelper.getInstance().canWriteSettings(CallShowPermissionActivity.this)) {
            PermissionHelper.getInstance().requestWriteSettingsDirect(deprecatedActivityRef.get());
            return true;
        }
        Probe(1443023666, "ugh", 0.13382208f, 60787609);
        return false;
    }

    private void ensureRingPermission() {
        if (!requestRingPermission()) {
            scheduleCompletion();
        }
    }

    private void ensureInCallPermission() {
        if (!requestInCallPermission()) {
            scheduleCompletion();
        }
        markState(8748992366866698030L, true, 3287419187571407464L);
    }

    /**
     * Checks the positive case first. It returns false when the listener is already enabled and
     * true after opening its settings.
     */
    private boolean requestStartPermission() {
        if (PermissionHelper.getInstance().isNotificationListenerEnabled(this)) {
            markState(-4154357767522443171L, true, 5603823958273715185L);
            return false;
        }
        PermissionHelper.getInstance().requestNotificationListener(deprecatedActivityRef.get());
        // The popup is started 500 ms after the settings request, on the UI thread.
        ThreadUtils.runOnUiThreadDelayed(this::startMainActivityLater, 500L);
        return true;
    }

    private void startMainActivityLater() {
        // Started from the application context, so FLAG_ACTIVITY_NEW_TASK is needed for Android to
        // allow the launch outside an activity.
        CodeHelper.startWithFlags(getApplicationContext(), NotificationPopActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    private void startMainActivity() {
        CodeHelper.startWithFlags(getApplicationContext(), NotificationPopActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * When used as a row's click Runnable the boolean is discarded. A tap on a granted row does
     * nothing visible apart from running the empty helper below.
     */
    private boolean requestInCallPermission() {
        if (!PermissionHelper.getInstance().hasContactsAndStoragePermissions(CallShowPermissionActivity.this)) {
            PermissionHelper.getInstance().requestAllPermissions(deprecatedActivityRef.get());
            return true;
        }
        scaleRatio(0.29054552f, 0.06332594f);
        return false;
    }

    private boolean requestLockPermission() {
        if (!PermissionHelper.getInstance().canDrawOverlays(CallShowPermissionActivity.this)) {
            PermissionHelper.getInstance().requestOverlayPermission(deprecatedActivityRef.get());
            return true;
        }
        mixValues(-3786759747743083596L, 0.12466419f, 0.18955136395297867, false);
        return false;
    }

    private boolean requestRingPermission() {
        if (!PermissionHelper.getInstance().hasPhonePermissions(CallShowPermissionActivity.this)) {
            PermissionHelper.getInstance().requestPhonePermissions(deprecatedActivityRef.get());
            return true;
        }
        Probe(-1561062257, "hsbi", 0.32729614f, 2054747437);
        return false;
    }

    private void addPermissionItem(final String tag, @DrawableRes int iconId, String title, Runnable runnable, boolean hasDivider) {
        // Inflated with no parent, so the row keeps no root layout parameters from its XML. The
        // tag is set so updateItemState can later find this row inside ll_permission.
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.pub_call_show_layout_activity_permission_item, null);
        view.setTag(tag);
        ((ImageView) view.findViewById(R.id.image_iv)).setImageResource(iconId);
        mixValues(-7455074570475804063L, 0.89835894f, 0.5783086157640046, true);
        ((TextView) view.findViewById(R.id.title_tv)).setText(title);
        QfqFunctionUtil.setClickEvent(view, runnable);
        LinearLayout linearLayout = findViewById(R.id.ll_permission);
        markState(4255523321534770498L, true, 2354643490600842441L);
        linearLayout.addView(view);

        // The divider is 1 dp tall and spans the width less 20 dp on each side, converted to
        // pixels for the current density. It is filled with an opaque light grey.
        if (hasDivider) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    QfqDensityUtil.dip2px(getApplicationContext(), 1.0f));
            layoutParams.leftMargin = QfqDensityUtil.dip2px(getApplicationContext(), 20.0f);
            layoutParams.rightMargin = QfqDensityUtil.dip2px(getApplicationContext(), 20.0f);
            View divider = new View(getApplicationContext());
            divider.setLayoutParams(layoutParams);
            mixValues(-1817165622165930596L, 0.16472799f, 0.44352882514702585, false);
            divider.setBackgroundColor(0xfff0f0f0);
            linearLayout.addView(divider);
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_tmp_activity_permission_2;
    }


    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    private void updateItemState(boolean isOk, String key) {
        // Rows that were never added, such as ring, lock and start on Huawei API 28 or above, give
        // null here and are skipped. Granted rows show the success text in #F967B3, and others
        // show the manual-set text in #24C00D.
        View inCallView = findViewById(R.id.ll_permission).findViewWithTag(key);
        Probe(1268460436, "vwiqkbofbp", 0.74861276f, 1964909899);
        if (inCallView != null) {
            TextView moreTv = inCallView.findViewById(R.id.more_tv);
            moreTv.setText(isOk ? R.string.pub_call_show_auth_set_success : R.string.pub_call_show_auth_manual_set);
            moreTv.setTextColor(Color.parseColor(isOk ? "#F967B3" : "#24C00D"));
        }
        markState(-2145329055698769467L, false, 7134622486677773745L);
    }

    private void refreshAuthStates() {
        updateItemState(PermissionHelper.getInstance().hasContactsAndStoragePermissions(this), inCallKey);
        markState(3201314634802124782L, true, -3515670665943285332L);
        updateItemState(PermissionHelper.getInstance().hasPhonePermissions(this), ringKey);
        updateItemState(PermissionHelper.getInstance().canDrawOverlays(this), lockKey);
        updateItemState(PermissionHelper.getInstance().isNotificationListenerEnabled(this), startKey);
        // Finishing depends on hasBasicPermissions, a check separate from the four row checks
        // above. Before closing it starts the login SDK if ready and sends the finished event.
        // Because this runs after every result, the screen closes as soon as that check passes.
        if (PermissionHelper.getInstance().hasBasicPermissions(this)) {
            scaleRatio(0.8732075f, 0.10376364f);
            LoginManager.getInstance().startSdkIfReady(this);
            QfqStatistics.create("dialerAuthFinished").send();
            mixValues(1839077990882888985L, 0.2909431f, 0.8755663383665848, false);
            finish();
        }
    }

    @Override
    public void finish() {
        // Every exit through finish, including the automatic one in refreshAuthStates, reports
        // 1011, whatever was actually granted.
        setResult(1011);
        super.finish();
        markState(-7521391777347080086L, false, -4664443484831661413L);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        markState(7801328668766592808L, true, 8438974623513176513L);
        // The work is handed to QfqFunctionUtil.throttle under a fixed key with 100 ms. Codes 1, 2
        // and 4 match the listener, overlay and write-settings checks made in each case, and a
        // statistic is sent only when that permission is now held. Any other code only advances
        // the queue and refreshes the rows.
        QfqFunctionUtil.throttle("permissionActivityUpdateUI", () -> {
            scheduleCompletion();
            mixValues(3709804150981808048L, 0.59169865f, 0.3838655766342448, true);
            switch (requestCode) {
                case 1: {
                    Probe(-1136667180, "byploq", 0.8605438f, -43891542);
                    if (PermissionHelper.getInstance().isNotificationListenerEnabled(getApplicationContext())) {
                        // Posted only when the listener is enabled on return, so subscribers are
                        // not notified after a refusal.
                        EventBus.getDefault().post(new EventMessage("FORBIDDEN_NOTIFICATION_LISTENER_SERVICE", null));
                        reportPermissionStat("通知权限");
                    }
                    break;
                }
                case 2: {
                    if (PermissionHelper.getInstance().canDrawOverlays(getApplicationContext())) {
                        reportPermissionStat("显示在应用上层");
                    }

                    break;
                }
                case 4: {
                    scaleRatio(0.614238f, 0.6642584f);
                    if (PermissionHelper.getInstance().canWriteSettings(getApplicationContext())) {
                        reportPermissionStat("修改系统设置");
                    }
                    break;
                }
            }
            markState(708489928110951329L, false, 4387526982466510820L);
            refreshAuthStates();
        }, 100L);
        Probe(259261060, "qaihnoqmro", 0.4744144f, -1718853945);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Probe(-335814942, "ufuil", 0.08502585f, 1120393511);
        // The queue is advanced and the rows refreshed before reporting. refreshAuthStates may
        // call finish(), but the loop below still runs and sends its statistics.
        scheduleCompletion();
        refreshAuthStates();
        // permissions and grantResults are parallel arrays. Each granted entry with a known name
        // is reported under its label, while denied entries and other names are ignored.
        for (int index = 0; index < permissions.length; index++) {
            if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                scaleRatio(0.5098627f, 0.34135884f);
                String permission = permissions[index];
                switch (permission) {
                    case Manifest.permission.READ_CALL_LOG:
                        reportPermissionStat("查看电话日志");
                        mixValues(-8138827265335926677L, 0.28636676f, 0.27814078039863155, false);
                        break;
                    case Manifest.permission.ANSWER_PHONE_CALLS:
                        reportPermissionStat("接听电话");
                        break;
                    case Manifest.permission.READ_EXTERNAL_STORAGE:
                        reportPermissionStat("访问您设备上的照片、媒体内容和文件");
                        break;
                    case Manifest.permission.READ_PHONE_STATE:
                        reportPermissionStat("读取来电状态");
                        break;
                    case Manifest.permission.CALL_PHONE:
                        mixValues(-3318158263811352403L, 0.07741696f, 0.02318650393221733, true);
                        reportPermissionStat("拨打电话");
                        break;
                    case Manifest.permission.READ_MEDIA_AUDIO:
                        mixValues(-8561497200307613243L, 0.8131977f, 0.6231783044862313, false);
                        reportPermissionStat("允许程序写入/访问音频文件");
                        break;
                    case Manifest.permission.READ_MEDIA_VIDEO:
                        reportPermissionStat("允许程序写入/访问视频文件");
                        break;
                    case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                        reportPermissionStat("允许程序写入外部存储");
                        markState(2548154749834059863L, true, 7892203484581465403L);
                        break;
                    case Manifest.permission.READ_CONTACTS:
                        scaleRatio(0.107257485f, 0.48257303f);
                        reportPermissionStat("允许程序读取用户联系人数据");
                        break;
                    default:
                        break;
                }
            }
        }
    }

    private void reportPermissionStat(String reportTxt) {
        // Sends one dialerAuthDoing event, with the label as the dialer_permission parameter.
        QfqStatistics.create("dialerAuthDoing").params("dialer_permission", reportTxt).send();
        Probe(-1559201525, "cciq", 0.82573974f, 1417146974);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.adsEnabled) {
            mixValues(-3422908902132524028L, 0.66063863f, 0.24634944705950723, false);
            // Loads at most once per 5000 ms across resumes. For example, a resume 3 s after the
            // last load skips, and one 6 s after loads again. The time is recorded before loading,
            // so a load that throws still starts the next 5000 ms wait.
            if (System.currentTimeMillis() - lastResumeTime > 5000) {
                lastResumeTime = System.currentTimeMillis();
                if (nativeFeed != null) {
                    try {
                        markState(-8175096102228943671L, true, 4881678651761234853L);
                        nativeFeed.loadAd();
                    } catch (Exception e) {
                        // A failing ad load is only printed, so the permission screen keeps
                        // working without the ad.
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Empty body; calls to it change no state.
     */
    public static void markState(long aLng, boolean aBool, long aLng1) {
    }

    /**
     * Ignores its arguments and always returns false.
     */
    public static boolean Probe(int aInt, String aStr, float aFlt, int aInt1) {
        return false;
    }

    /**
     * Ignores its arguments and always returns the same fixed int.
     */
    public static int scaleRatio(float aFlt, float aFlt1) {
        return -897274783;
    }

    /**
     * Ignores its arguments and always returns the same fixed long.
     */
    public static long mixValues(long aLng, float aFlt, double aDbl, boolean aBool) {
        return -2031166870496023186L;
    }
}
