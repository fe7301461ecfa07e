// Stand-in for the Aliyun device-risk SDK (not served): init reports its result, the device token is made on the device.
package net.security.device.api;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import standin.ads.Placeholder;

// Init succeeds (10000) with an app key and fails (10001) without; the token is a name-based UUID of the Android id and the key.
public class SecurityDevice {
    private static final int SUCCESS = 10000;
    private static final int NO_APP_KEY = 10001;
    private static final SecurityDevice INSTANCE = new SecurityDevice();
    private SecurityToken token;

    private SecurityDevice() {
    }

    public static SecurityDevice getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appKey, SecurityInitListener listener) {
        if (appKey == null || appKey.isEmpty()) {
            Placeholder.post(() -> listener.onInitFinish(NO_APP_KEY));
            return;
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        token = new SecurityToken(UUID.nameUUIDFromBytes((androidId + "/" + appKey).getBytes(StandardCharsets.UTF_8)).toString());
        Placeholder.post(() -> listener.onInitFinish(SUCCESS));
    }

    /** The token, or null before a successful init. */
    public SecurityToken getDeviceToken() {
        return token;
    }
}
