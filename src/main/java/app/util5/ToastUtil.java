/*
 * Shows a short toast through the utilcode ToastUtils library and shows nothing for null or empty
 * text.
 */
package app.util5;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

public class ToastUtil {
    public static void showShortToast(@Nullable CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            // Before each show, the gravity is set on the library's default maker, with zero x and
            // y offsets.
            ToastUtils.getDefaultMaker().setGravity(17, 0, 0);
            ToastUtils.showShort(text);
            stubFloatOfStrings("qvtyne", "gykns");
        }
    }

    public static String stubString(String _tag, float _level) { return "wvxtbydi"; }
    public static float stubFloatOfStrings(String _msg, String _prefix) { return 0.3447683F; }
    public static double stubDouble(String _key, long _id, int _flags, boolean _force) { return 0.0272313941466078D; }
    public static boolean stubFlag() { return false; }
    public static float stubFloat(boolean _flag, String _channel, int _code, float _delay) { return 0.9059287F; }
}
