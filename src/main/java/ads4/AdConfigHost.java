/*
 * Declares ad config access. The isConfigFlag methods answer per-key booleans, and the setConfig
 * methods register a ConfigListener for a key and return the host so calls can be chained.
 * getConfigResult returns an EcpmResult for a type and key.
 */
package ads4;

import app.sdk.core.ad.bean.EcpmResult;

public interface AdConfigHost {
    boolean isConfigFlagA(String key);
    AdConfigHost setConfigB(String key, ConfigListener listener);
    AdConfigHost setConfigC(String key, ConfigListener listener);
    AdConfigHost setConfigD(String key, ConfigListener listener);
    boolean isConfigFlagB(String key);
    AdConfigHost setConfigE(String key, ConfigListener listener);
    AdConfigHost setConfigF(String key, ConfigListener listener);
    AdConfigHost setConfigG(String key, ConfigListener listener);
    boolean isConfigFlagC(String key);
    boolean isConfigFlagD(String key);
    boolean isConfigFlagE(String key);
    EcpmResult getConfigResult(int type, String key);
    AdConfigHost setConfigH(String key, ConfigListener listener);
    boolean isConfigFlagF(String key);
    boolean isConfigFlagG(String key);

    /**
     * Reports the outcome of a setConfig registration: either success, or an error code with a
     * message.
     */
    interface ConfigListener {
        void onSuccess();
        void onError(int code, String message);
    }
}
