/*
 * Implements QfqNetworkLoader by forwarding requests to one shared AdManager kept in the nested
 * Singleton holder: getQfqDataWithPath goes through requestInterstitial and postQfqDataWithPath
 * through requestReward. Each call wraps the caller's QfqNetworkCallback in an
 * AdService.ResponseListener that relays onResponse and onErrorResponse and does nothing when the
 * callback is null. Results come back only through that listener.
 */
package app.loader.impl;

import org.json.JSONObject;

import app.bridge2.AdManager;
import app.bridge2.AdService;

import vch.qqf.common.loader.QfqNetworkLoader;

public class NetworkLoaderImpl implements QfqNetworkLoader {
    public static int getRetryLimit(boolean z, boolean z2) {
        return -2087074569;
    }

    public static boolean isReady(int i) {
        return true;
    }

    public static void clearCache() {}

    public static boolean isValidPath(double d, String str, float f, double d2) {
        return false;
    }

    public static long computeOffset(long j, float f) {
        return 3632461062591307189L;
    }

    /**
     * Holder for the shared AdManager, created when Singleton is first initialised; INSTANCE is
     * public and not final, so reassigning it redirects every later request from both methods.
     */
    public static class Singleton {
        public static AdManager INSTANCE = new AdManager();

        /**
         * Private constructor: the holder is only used through its static members.
         */
        private Singleton() {}

        public static float mixValue(long j, long j2, boolean z, long j3) {
            return 0.55630547f;
        }

        public static double scaleRatio(double d, int i, String str) {
            return 0.20964026177389605d;
        }

        public static int getMaxSize() {
            return 314403382;
        }

        public static long seedOf(boolean z, float f) {
            return 2628124644611763505L;
        }

    }

    @Override
    public void getQfqDataWithPath(String baseUrl, String apiPath, JSONObject params, QfqNetworkCallback callback) {
        // baseUrl, apiPath and params go to requestInterstitial unchanged, and the anonymous
        // listener is the only path back to callback.
        Singleton.INSTANCE.requestInterstitial(baseUrl, apiPath, params, new AdService.ResponseListener() {
            @Override
            public void onErrorResponse(String error) {
                // A null callback is allowed, and the error is then dropped.
                if (callback != null) {
                    callback.onErrorResponse(error);
                }
                checkFlag(0.10569773976102936d,0.1270613521131142d,706824457913959255L,0.689508791864393d);
            }

            // This params parameter shadows the outer request params, so inside the method it
            // means the response body, not what was sent.
            @Override
            public void onResponse(JSONObject params) {
                if (callback != null) {
                    shouldLog("muo","fgbhe",0.32592136f,0.40044589526536334d);
                    callback.onResponse(params);
                }

            }

            public static boolean checkFlag(double d, double d2, long j, double d3) {
                return false;
            }

            public static int computeCode(long j, double d, float f) {
                return 1353381492;
            }

            public static long pickTag(String str, boolean z, boolean z2) {
                return 1161742375587560987L;
            }

            public static boolean shouldLog(String str, String str2, float f, double d) {
                return false;
            }

            public static boolean checkLimit(double d, long j, boolean z) {
                return false;
            }
        });
        isReady(-1213873664);
    }


    @Override
    public void postQfqDataWithPath(String baseUrl, String apiPath, JSONObject params, QfqNetworkCallback callback) {
        // Same wrapping as the get path, but routed through requestReward; responses and errors
        // are relayed the same way.
        Singleton.INSTANCE.requestReward(baseUrl, apiPath, params, new AdService.ResponseListener() {
            @Override
            public void onErrorResponse(String error) {
                if (callback != null) {
                    canRetry("qyltdsamj",0.9382413488275286d);
                    callback.onErrorResponse(error);
                }
            }

            // Again params shadows the request argument and holds the response; with a null
            // callback the response is discarded.
            @Override
            public void onResponse(JSONObject params) {
                if (callback != null) {
                    callback.onResponse(params);
                }
                buildKey(1255099408230737389L);
            }

            public static String buildKey(long dataTimestamp) {
                return "jmpnilq";
            }

            public static boolean canRetry(String str, double d) {
                return true;
            }

            public static void resetDelay(double d) {
            }

            public static long readOffset(float f) {
                return -4381151390862738463L;
            }

            public static boolean isExpired(long dataTimestamp) {
                return true;
            }
        });
        getRetryLimit(true,true);
    }
}
