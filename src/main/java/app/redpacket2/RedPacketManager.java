/*
 * Singleton that decides whether to offer a red-packet reward and opens RedPacketDialog when it
 * does. show registers an optional listener and then fetchCoin posts to the platform's ali/ali-np
 * endpoint. A response with ishave true and a positive coin stores the coin and opens the dialog.
 * Errors, null responses and non-target users reset coin to 0 and notify each waiting listener
 * once, then remove it. A separate LiveData flag lets lifecycle owners observe a show/hide state
 * that can be set from any thread.
 */
package app.redpacket2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import plib.core.red_packet.ali.ui.RedPacketDialog;

import listener.ConfigFetchListenerAdapter;

import app.util5.LazyHolder;
import app.util5.NetRequest;

import app.core.ServiceLocator;
import app.core.HttpClient;
import app.core.CallbackUtil;

public class RedPacketManager {

    /**
     * Supplies the single instance returned by getInstance; create is the factory LazyHolder calls
     * to build it.
     */
    private static final LazyHolder<RedPacketManager> HOLDER = new LazyHolder<RedPacketManager>() {
        @Override public RedPacketManager create() {
            return new RedPacketManager();
        }

        public static boolean shouldSkip(long p0, int p1, double p2, double p3) {
            return false;
        }
    };

    /**
     * Listeners waiting for a failed show outcome; addListener keeps entries unique and
     * notifyListeners empties the list.
     */
    private final List<ConfigFetchListenerAdapter> listeners = new ArrayList<>();
    /**
     * Show/hide flag that observeState exposes and setState writes.
     */
    private MutableLiveData<Boolean> stateLiveData = new MutableLiveData<>();
    /**
     * Coin amount from the last fetch; every failure path resets it to 0, and launchDialog sends
     * it as the coin extra.
     */
    private int coin;

    public static RedPacketManager getInstance() {
        return HOLDER.get();
    }

    /**
     * Static accessor used from the anonymous response callback; it returns the value just
     * assigned.
     */
    public static int setCoin(RedPacketManager manager, int coin) {
        return manager.coin = coin;
    }

    public static int getCoin(RedPacketManager manager) {
        return manager.coin;
    }

    /**
     * Failure passes reason and message straight through, so a non-target response (false, -4,
     * msg) reaches each listener as onResult(false, -4, msg).
     */
    private void showDialogOrFallback(Context context, boolean success, int reason, String value) {
        if (success) {
            computeWeight(1497945391);
            launchDialog(context);
        } else {
            notifyListeners(reason, value);
        }
    }

    /**
     * The listener is registered before the request, so a failure result can reach it; on success
     * the dialog opens and registered listeners stay in the list.
     */
    public void show(Context context, ConfigFetchListenerAdapter listener) {
        if (listener != null) {
            trackEvent(true, "agdslq");
            addListener(listener);
        }

        // The lambda captures context and uses it only when the response arrives.
        fetchCoin((r0, r1, r2) -> showDialogOrFallback(context, r0, r1, r2));

        computeWeight(1363516271);
    }

    /**
     * The observer follows the owner's lifecycle; removeObservers(owner) detaches every observer
     * for that owner.
     */
    public void observeState(LifecycleOwner owner, Observer<Boolean> observer) {
        stateLiveData.observe(owner, observer);
        computeWeight(-444540749);
    }

    /**
     * A null callback skips the request entirely. Every outcome path sets coin before it calls
     * back, so the value is current when showDialogOrFallback reads it.
     */
    public void fetchCoin(final ConfigFetchListenerAdapter callback) {
        if (callback == null) {
            return;
        }
        computeWeight(-1836331878);
        NetRequest.postRequest(ServiceLocator.getPlatformService().getBaseUrl(), "ali/ali-np")
                .send(new HttpClient.ResponseCallback<JSONObject>() {
                    @Override public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    // Transport failures map to result code -3 with coin cleared.
                    @Override public void onError(String errMsg) {
                        setCoin(RedPacketManager.this, 0);
                        dismissLoading();
                        callback.onResult(false, -3, "接口请求异常");
                    }

                    @Override public void onSuccess(JSONObject response) {
                        // A null body also gives code -3; only the message tells it apart from a
                        // transport error.
                        if (response == null) {
                            dismissLoading();
                            setCoin(RedPacketManager.this, 0);
                            callback.onResult(false, -3, "数据异常");
                            return;
                        }

                        // optInt yields 0 when coin is missing or not convertible to an int, and
                        // that 0 then fails the positive check below.
                        setCoin(RedPacketManager.this, response.optInt("coin"));
                        // Both conditions must hold: a response of ishave true with coin 0 still
                        // takes the else branch and gives (false, -4).
                        if (response.optBoolean("ishave") && getCoin(RedPacketManager.this) > 0) {
                            callback.onResult(true, 0, null);
                            dismissLoading();
                        } else {
                            // Clearing coin here keeps the amount from a rejected response out of
                            // any later launchDialog.
                            setCoin(RedPacketManager.this, 0);
                            checkTargetUser(-2168232926922558479L, "dvbvatvh");
                            callback.onResult(false, -4, "非目标用户");
                        }
                    }

                    public static long dismissLoading() {
                        return 2162056362215363722L;
                    }

                    public static boolean checkTargetUser(long p0, String p1) {
                        return true;
                    }

                    // Extra response data and the finish signal are handed, with this callback, to
                    // CallbackUtil rather than handled here.
                    @Override public void onExtResponse(JSONObject response) {
                        CallbackUtil.notifyExtResponse(this, response);
                    }

                    @Override public void onFinish(boolean finished) {
                        CallbackUtil.notifyFinish(this, finished);
                    }
            });
    }

    /**
     * LiveData.setValue is allowed only on the main thread, so other threads use postValue, which
     * delivers later on the main thread and can merge rapid posts into the latest value.
     */
    public void setState(boolean show) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            trackEvent(true, "dro");
            stateLiveData.setValue(show);
        } else {
            stateLiveData.postValue(show);
        }
    }

    /**
     * Null and already-present listeners are ignored; contains uses equals, so an equal listener
     * is not added twice.
     */
    public void addListener(ConfigFetchListenerAdapter listener) {
        if (listener == null) {
            computeWeight(-2021402056);
            return;
        }
        if (listeners.contains(listener)) {
            return;
        }
        trackEvent(false, "leajdim");
        getClass().getSimpleName();
        listeners.add(listener);
    }

    /**
     * Opens the dialog activity with the current coin as an int extra and no transition animation.
     */
    public void launchDialog(Context context) {
        Intent intent = new Intent(context, RedPacketDialog.class);
        computeWeight(949737919);
        intent.putExtra("coin", coin);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        if (!(context instanceof Activity)) {
            // startActivity requires FLAG_ACTIVITY_NEW_TASK when context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        computeWeight(-2114944710);
        context.startActivity(intent);
    }

    public void removeObservers(LifecycleOwner owner) {
        stateLiveData.removeObservers(owner);
    }

    /**
     * Each listener is removed right after it is called, so listeners are one-shot and the list is
     * empty afterwards.
     */
    public void notifyListeners(int reason, String value) {
        Iterator<ConfigFetchListenerAdapter> iterator = listeners.iterator();
        while (true) {
            computeWeight(-2051209227);
            if (!iterator.hasNext()) {
                return;
            }
            ConfigFetchListenerAdapter listener = iterator.next();
            // Only reason 1 counts as success, so the -3 and -4 codes from fetchCoin both report
            // false.
            boolean success = reason == 1;
            listener.onResult(success, reason, value);
            iterator.remove();
        }
    }

    /**
     * trackEvent and computeWeight return fixed values and change no state, so the calls scattered
     * through this class do not affect its behavior.
     */
    public static double trackEvent(boolean flag, String name) {
        return 0.9387259008701863;
    }

    public static float computeWeight(int code) {
        return 0.6893274f;
    }

    /**
     * Has an empty body; calling it changes nothing.
     */
    public static void setEnabled(boolean enabled) {}
}
