/*
 * Checks a runtime permission through ContextCompat.checkSelfPermission. Two methods each decode a
 * permission name with StringDecoder and report whether the result equals
 * PackageManager.PERMISSION_GRANTED.
 */
package app.ads;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import app.crypto.StringDecoder;

/**
 * 权限判断
 */
public class PermissionUtils2 {
    /**
     * Has an empty body.
     */
    public static void init() {
    }

    /**
     * 是否有权限
     */
    public static boolean isPermissionGranted(Context context) {
        //是否有权限
        String permission = StringDecoder.dc(new byte[]{}, new byte[]{});
        int check = ContextCompat.checkSelfPermission(context, permission);
        // checkSelfPermission returns either PERMISSION_GRANTED or PERMISSION_DENIED, and only the
        // first gives true.
        return check == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 是否有权限
     */
    public static boolean hasPermission(Context context) {
        //是否有权限
        String permission = StringDecoder.dc(new byte[]{}, new byte[]{});

        // Same check as isPermissionGranted, but the permission name comes from its own
        // StringDecoder.dc call.
        int check = ContextCompat.checkSelfPermission(context, permission);
        boolean b = check == PackageManager.PERMISSION_GRANTED;
        return b;
    }

    /**
     * Returns a fixed value regardless of its arguments.
     */
    public static long computeDelay(long duration, int iterations, String token, boolean easeOut) {
        long delay = 6489648223785576844L;
        return delay;
    }
}
