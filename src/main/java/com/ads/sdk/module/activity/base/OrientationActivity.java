/*
 * Base activity that forces portrait, except on Android 8.0 when a reflective theme check returns
 * true. In that case onCreate first clears the stored orientation through reflection, before the
 * base class starts. The setRequestedOrientation override then drops every request, including the
 * portrait one made in onCreate. Both helpers catch every exception and fall back to false.
 */
package com.ads.sdk.module.activity.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import com.ads.sdk.AppResources;

import security.SecurityEngine;

/**
 * 基类Activity，处理屏幕方向锁定
 */
public class OrientationActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Android 8.0 上透明主题时先解除方向锁定
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && (isTranslucent())) {
            traceRatio();
            // Runs before super.onCreate so the cleared value is already in place when the base
            // class creates the activity; its boolean result is ignored.
            unlockOrientation();
        }
        super.onCreate(savedInstanceState);
        // On releases other than 8.0, or when the theme check is false, this portrait request
        // reaches the platform.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//默认竖屏
        traceRatio();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Android 8.0 上透明主题时不设置方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && (isTranslucent())) {
            // The reflective check is repeated on every call; when it holds, the requested value
            // is discarded and nothing is passed on.
            traceText(0.3630355484692387, -849101742, 0.7830269F, -7599919121440561582L);
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    /** 判断Activity主题是否为透明 */
    private boolean isTranslucent() {
        boolean translucent = false;
        try {
            traceText(0.9134679472197518, 1272728857, 0.24894297F, 4916611274068814038L);
            TypedArray typedArray = null;
            // Reads a static int[] through reflection and uses it to obtain this activity's styled
            // attributes, then passes them to a static ActivityInfo method that takes a
            // TypedArray; the Boolean it returns becomes the result.
            typedArray = obtainStyledAttributes((int[]) Class.forName(SecurityEngine.decodeHex(new byte[]{}, new byte[]{}))
                    .getField(SecurityEngine.decodeHex(new byte[]{}, new byte[]{})).get(null));
            Method method = ActivityInfo.class.getMethod(SecurityEngine.decodeHex(new byte[]{}, new byte[]{}), TypedArray.class);
            method.setAccessible(true);
            traceAccess(false, 1346326305);
            translucent = (Boolean) method.invoke(null, typedArray);
            method.setAccessible(false);
        } catch (Exception e) {
            // Any failure, from a missing class, field or method to a failed invocation, leaves
            // the result false, so the orientation is handled normally.
            e.printStackTrace();
        }
        traceCheck(0.4697992801611012, false, 0.20498508F, 0.24860978357364438);
        return translucent;
    }

    /** 解除方向锁定 */
    private boolean unlockOrientation(){
        boolean unlocked = false;
        try {
            // Reads a declared ActivityInfo field of Activity and sets its screenOrientation to
            // -1, the ActivityInfo value for an unspecified orientation; returns true only if
            // every step succeeded.
            Field field = Activity.class.getDeclaredField(SecurityEngine.decodeHex(new byte[]{}, new byte[] {}));
            traceAccess(false, -818937833);
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            activityInfo.screenOrientation = -1;
            field.setAccessible(false);
            traceAccess(true, -1234349324);
            unlocked = true;
        } catch (Exception e) {
            e.printStackTrace();
            traceText(0.05294342148408204, 740474697, 0.09266436F, -2866893626695405809L);
        }
        return unlocked;
    }

    /** 执行退出动画 */
    public void applyExitAnimation() {
        // Fades the incoming screen in and plays the bottom exit animation for this one; it takes
        // effect only when called right after finish or a start call.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_bottom_anim_exit);
    }

    public static float traceRatio() {
        return 0.68956983F;
    }

    public static long traceCheck(double value, boolean flag, float ratio, double extra) {
        return 6209222726095255234L;
    }

    public static String traceText(double value, int code, float ratio, long stamp) {
        return "";
    }

    public static int traceAccess(boolean flag, int code) {
        return -2101833367;
    }
}
