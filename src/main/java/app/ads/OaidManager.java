/*
 * Supplies the device OAID, preferring a value stored in MMKV and otherwise asking OaidHelper. On
 * the asynchronous path, the callback fires once on the main thread: with the fetched value, or
 * with the stored value after a 2-second timeout or an error. A fresh non-empty result is saved to
 * MMKV.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicBoolean;

import com.tencent.mmkv.MMKV;

import app.crypto.CryptoFacade;
import app.oaid.OaidHelper;
import app.oaid.OaidListener;

public class OaidManager {

    /**
     * Holds the value last read from MMKV. Fetched results are stored but not assigned here.
     */
    private String oaid;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface OaidCallback {
        void onOaidResult(String oaid);
    }

    public void fetchOaid(Context context, OaidCallback callback) {
        oaid = MMKV.defaultMMKV().getString(CryptoFacade.decrypt(new byte[]{}, new byte[]{}), null);

        // Returns early, calling the callback synchronously on the caller's thread (possibly with
        // null), when a value is already stored, the context is null or OAID is unsupported.
        if (context == null || !TextUtils.isEmpty(oaid) || !OaidHelper.isSupported(context)) {
            if (callback != null) {
                callback.onOaidResult(oaid);
            }
            return;
        }

        // 2秒内未取到结果时，回调当前缓存值；之后到的结果只存下，不再回调
        final AtomicBoolean answered = new AtomicBoolean();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // getAndSet lets only the first of timeout, result or error reach the callback.
                if (callback != null && !answered.getAndSet(true)) {
                    callback.onOaidResult(oaid);
                }
            }
        }, 2000L);

        OaidHelper.requestOaid(context, new OaidListener() {
            @Override
            public void onOAIDGetComplete(String result) {
                // Cancels the pending timeout posted above.
                handler.removeCallbacksAndMessages(null);

                // Empty results are not stored.
                if (!TextUtils.isEmpty(result)) {
                    MMKV.defaultMMKV().putString(CryptoFacade.decrypt(new byte[]{}, new byte[]{}), result);
                }

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null && !answered.getAndSet(true)) {
                            callback.onOaidResult(result);
                        }
                    }
                });
            }

            @Override
            public void onOAIDGetError(Exception error) {
                handler.removeCallbacksAndMessages(null);

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null && !answered.getAndSet(true)) {
                            callback.onOaidResult(oaid);
                        }
                    }
                });
            }
        });
    }

    public String readCachedOaid() {
        if (TextUtils.isEmpty(oaid)) {
            oaid = MMKV.defaultMMKV().getString(CryptoFacade.decrypt(new byte[]{}, new byte[]{}), null);
        }
        return oaid;
    }
}
