package app.oaid;

import android.content.Context;

/**
 * OAID 读取。应用里没有移动安全联盟的 OAID 组件，所以设备一律按不支持处理。
 */
public class OaidHelper {

    public static boolean isSupported(Context context) {
        return false;
    }

    public static void requestOaid(Context context, OaidListener listener) {
        if (listener != null) {
            listener.onOAIDGetError(new UnsupportedOperationException("OAID not supported"));
        }
    }
}
