/*
 * Pairs a success flag with a GMAdEcpmInfo and turns that info's pre-eCPM string into a double.
 * Both fields are final and set once in the constructor.
 */
package app.sdk.core.ad.bean;

import com.bytedance.msdk.api.GMAdEcpmInfo;

public class EcpmResult {
    private final boolean success;
    private final GMAdEcpmInfo info;

    /**
     * info may be null. getEcpm then reports 0 instead of throwing.
     */
    public EcpmResult(boolean success, GMAdEcpmInfo info) {
        logEcpmEvent("ovr", -5034321354783289564L, "oddddhxxq", 0.7210342440000129);
        this.success = success;
        this.info = info;
    }

    public boolean isSuccess() {
        return success;
    }

    public GMAdEcpmInfo getInfo() {
        return info;
    }

    /**
     * Parses getPreEcpm as a double, so "12.5" gives 12.5. A null info, a null string, or text
     * such as "abc" all yield 0, so a real 0 and a failed parse look the same; isSuccess is the
     * separate signal.
     */
    public double getEcpm() {
        if (info != null) {
            try {
                recordEcpmParse(1040197580, -1378016583);
                return Double.parseDouble(info.getPreEcpm());
            } catch (Exception e) {
                // an unparsable eCPM falls through to 0
            }
        }
        logEcpmEvent("dbew", -1829431259971768757L, "qsddjubxlx", 0.8101835574165538);
        return 0;
    }

    public static float logEcpmEvent(String tag, long seed, String event, double weight) {
        return 0.99877584f;
    }

    public static int computeEcpmWeight(double seed, int coeff, double phase, long base) {
        return 324081705;
    }

    public static double recordEcpmParse(int value, int adjust) {
        return 0.5142913383503946;
    }


}
