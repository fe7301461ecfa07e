package app.permission3;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.RomUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks and requests the permissions the call show needs. Settings pages are opened for result
 * with code 1 (notification listener), 2 (overlay) and 4 (write settings); runtime requests use 3.
 */
public class PermissionHelper {
    private static final PermissionHelper INSTANCE = new PermissionHelper();

    public static PermissionHelper getInstance() {
        return INSTANCE;
    }

    public boolean isHuaweiAndroid28Plus() {
        return RomUtils.isHuawei() && Build.VERSION.SDK_INT >= 28;
    }

    private String[] contactsAndStorage() {
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO};
        }
        return new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    private String[] phone() {
        List<String> list = new ArrayList<>();
        list.add(Manifest.permission.READ_PHONE_STATE);
        list.add(Manifest.permission.READ_CALL_LOG);
        list.add(Manifest.permission.CALL_PHONE);
        if (Build.VERSION.SDK_INT >= 26) {
            list.add(Manifest.permission.ANSWER_PHONE_CALLS);
        }
        return list.toArray(new String[0]);
    }

    private boolean granted(Context context, String[] permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private Uri packageUri(Context context) {
        return Uri.parse("package:" + context.getPackageName());
    }

    public boolean hasContactsAndStoragePermissions(Context context) {
        return granted(context, contactsAndStorage());
    }

    public void requestAllPermissions(Activity activity) {
        ActivityCompat.requestPermissions(activity, contactsAndStorage(), 3);
    }

    public boolean hasPhonePermissions(Context context) {
        return granted(context, phone());
    }

    public void requestPhonePermissions(Activity activity) {
        ActivityCompat.requestPermissions(activity, phone(), 3);
    }

    public boolean isNotificationListenerEnabled(Context context) {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    public void requestNotificationListener(Activity activity) {
        activity.startActivityForResult(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"), 1);
    }

    public boolean canDrawOverlays(Context context) {
        return Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(context);
    }

    public void requestOverlayPermission(Activity activity) {
        activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, packageUri(activity)), 2);
    }

    public boolean canWriteSettings(Context context) {
        return Build.VERSION.SDK_INT < 23 || Settings.System.canWrite(context);
    }

    public void requestWriteSettingsDirect(Activity activity) {
        activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, packageUri(activity)), 4);
    }

    public void requestWriteSettingsFragment(Fragment fragment) {
        fragment.startActivityForResult(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, packageUri(fragment.requireContext())), 4);
    }

    /**
     * The rows of the permission screen: contacts and storage, and outside Huawei Android 9+ also
     * the phone and overlay permissions.
     */
    public boolean hasBasicPermissions(Context context) {
        if (!hasContactsAndStoragePermissions(context)) {
            return false;
        }
        return isHuaweiAndroid28Plus() || (hasPhonePermissions(context) && canDrawOverlays(context));
    }

    /** Opens this app's details page in the system settings. */
    public void startSettingsIntentFragment(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri(fragment.requireContext())), requestCode);
    }
}
