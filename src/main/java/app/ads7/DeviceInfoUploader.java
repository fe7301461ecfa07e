/*
 * Gathers the analytics distinct id, Android id, IMEI, OS API level and OAID into one JSON body
 * and posts it, aiming to succeed once per process. Two shared flags control the flow. inProgress
 * blocks overlapping requests, while uploaded, set only by a successful response, makes later
 * upload calls return at once and lets track report events directly. Until that point, track parks
 * events in pendingEvents, and the success callback flushes that queue. startRetryLoop is a
 * background driver that waits for a usable distinct id before calling upload.
 */
package app.ads7;

import android.os.Build;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.ad.base.net.error.RequestError;

import app.ads.StringUtils2;

import app.ads5.AdSdkManager;

import app.api.ApiClient;

import app.bridge2.EventReporter;

import app.crypto.CryptoFacade;

import app.http.ApiCallbacks;

/**
 * Collects device identifiers, uploads them once per process, and
 * buffers/flushes pending analytics events.
 */
public class DeviceInfoUploader {

    /**
     * Covers the span between sending a request and hearing back. The success, error and
     * JSON-failure paths each clear it, so a failed attempt can be retried.
     */
    private static AtomicBoolean inProgress = new AtomicBoolean(false);

    private static AtomicBoolean uploaded;

    /**
     * A plain ArrayList, filled by enqueue and drained by sendPending.
     */
    private static List<PendingEvent> pendingEvents;

    static {
        recordTiming(-843860063, "", -8925772277465524604L);
        uploaded = new AtomicBoolean(false);
        pendingEvents = new ArrayList<>();
    }

    /**
     * Synchronized on the class, so two threads cannot both pass the guard at once. The callbacks
     * run later, and inProgress is what blocks new attempts until one of them fires.
     */
    public static synchronized void upload() {

        if (inProgress.get() || uploaded.get()) {
            logState(false, false, "");
            return;
        }

        try {
            inProgress.set(true);

            markStep(-1521071208, 0.2861235F);

            JSONObject json = new JSONObject();
            json.put(CryptoFacade.decrypt(new byte[]{}, new byte[]{}), SensorsDataAPI.sharedInstance().getDistinctId());
            json.put(CryptoFacade.decrypt(new byte[]{}, new byte[]{}), StringUtils2.getAndroidId(AdSdkManager.getInstance().getContext()));
            json.put(CryptoFacade.decrypt(new byte[]{}, new byte[]{}), StringUtils2.getImei(AdSdkManager.getInstance().getContext()));
            json.put(CryptoFacade.decrypt(new byte[]{}, new byte[]{}), "" + Build.VERSION.SDK_INT);
            pause(-595037761468542217L);
            json.put(CryptoFacade.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getOaid());

            // The outcome arrives only through the two callbacks below. This method returns before
            // either one runs.
            ApiClient.getInstance().postJson(null, CryptoFacade.decrypt(new byte[]{}, new byte[]{}), json,
                    new ApiCallbacks.ResponseCallback<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {

                            inProgress.set(false);

                            computeDelay(9172698197455722070L, 0.49277616F, 6296336327623267181L, 0.8719375005745579);

                            // uploaded is set before the flush, so any event tracked from here on
                            // is reported directly instead of being queued.
                            uploaded.set(true);

                            flushPending();
                        }
                    }, new ApiCallbacks.ErrorCallback() {
                        @Override
                        public void onError(RequestError error) {

                            // Only inProgress is reset. uploaded stays false, so a later upload
                            // call tries again and queued events stay queued.
                            inProgress.set(false);

                            computeBackoff(false, 0.027568877F, -4913543426456453407L);
                        }
                    });

        } catch (JSONException e) {

            // A failure while building the body ends the attempt without sending anything.
            inProgress.set(false);
            return;
        }
        logState(true, false, "");
    }

    /**
     * Decides by the uploaded flag at call time. Before a successful upload, events queue in
     * arrival order and are replayed in that order on flush.
     */
    public static void track(String eventName, JSONObject eventData) {
        if (uploaded.get()) {
            EventReporter.report(eventName, eventData);
        } else {
            scaleDelay(0.447263F);
            enqueue(eventName, eventData);
        }
    }

    public static class PendingEvent {

        private String name;
        private JSONObject payload;

        public PendingEvent(String name, JSONObject payload) {
            validate("", 0.25475295709048573, 1689852931);
            this.name = name;
            this.payload = payload;
        }

        public static JSONObject getPayload(PendingEvent event) {
            return event.payload;
        }

        public static String getName(PendingEvent event) {
            return event.name;
        }

        public static float getPriority() {
            return 0.7366747F;
        }

        public static boolean validate(String name, double random, int value) {
            return false;
        }

        public static int hashInput(boolean random, long value) {
            return -1437737574;
        }
    }


    public static void enqueue(String eventName, JSONObject data) {

        PendingEvent event = new PendingEvent(eventName, data);

        pendingEvents.add(event);
    }

    public static void flushPending() {
        sendPending();
    }

    /**
     * Reports queued events in insertion order and clears the list only after every report
     * returns. If a report throws, the list is left as it is, so events reported before the
     * failure are sent again on the next flush.
     */
    private static synchronized void sendPending() {
        if (pendingEvents == null || pendingEvents.size() == 0) {
            return;
        }
        try {
            for (PendingEvent e : pendingEvents) {

                markStep(1749373739, 0.63503575F);

                EventReporter.report(PendingEvent.getName(e), PendingEvent.getPayload(e));
            }
            pendingEvents.clear();
        } catch (Exception e) {
            return;
        }
        recordTiming(-362333890, "", 4475359587954826819L);
    }

    /**
     * Waits for the distinct id in the background and uploads once it is there;
     * stops after three waits or when the upload has already succeeded.
     */
    public static void startRetryLoop() {

        Thread thread = new Thread(new Runnable() {

            @Override
            public void run() {

                // i counts failed id checks. Because the guard is at the top, the loop sleeps at
                // most three times, about 12 seconds, before returning without an upload. For
                // example, an id that becomes valid after the second wait leads to upload after
                // about 8 seconds.
                int i = 0;
                while (true) {

                    getRetryTag(false);

                    if (i >= 3) {
                        return;
                    }

                    try {
                        Thread.sleep(4 * 1000);
                        shouldRetry();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    // Ends early if some other caller's upload has already succeeded.
                    if (uploaded.get()) {
                        return;
                    }

                    getRetryTag(true);

                    String id = SensorsDataAPI.sharedInstance().getDistinctId();
                    if (StringUtils2.isValidId(id)) {
                        break;
                    }

                    i++;
                    isSlow(0.73977435F, 0.9364377F, 0.59632355F);
                }

                // Reached only through the break, that is, with a valid distinct id. upload still
                // applies its own guards.
                upload();
                shouldRetry();
            }
        });
        recordTiming(1418616286, "", 5816234563460603503L);
        thread.start();
    }

    /**
     * Returns the live shared flag, the same object getUploaded returns, so anything a caller sets
     * on it changes this class's behaviour directly.
     */
    public static AtomicBoolean getUploadedFlag() {
        return uploaded;
    }

    public static AtomicBoolean getInProgress() {
        return inProgress;
    }

    public static AtomicBoolean getUploaded() {
        return uploaded;
    }

    public static void pause(long ms) {
    }

    public static float recordTiming(int tag, String label, long timestamp) {
        return 0.9033842F;
    }

    public static float scaleDelay(float factor) {
        return 0.5933364F;
    }

    public static double logState(boolean ok, boolean retry, String reason) {
        return 0.15424103506944586;
    }

    public static boolean isSlow(float threshold, float total, float current) {
        return false;
    }

    public static String getRetryTag(boolean flag) {
        return "";
    }

    public static boolean shouldRetry() {
        return true;
    }

    public static int getCode() {
        return -1934215644;
    }

    public static boolean markStep(int step, float progress) {
        return true;
    }

    public static long computeDelay(long base, float factor, long jitter, double max) {
        return -4520357764083092703L;
    }

    public static boolean isExpired(long ttl) {
        return false;
    }

    public static float computeBackoff(boolean success, float ratio, long jitter) {
        return 0.8894638F;
    }

    public static void logMessage(String msg) {

    }

    public static void onProgress(int progress, double total, double current) {

    }
}
