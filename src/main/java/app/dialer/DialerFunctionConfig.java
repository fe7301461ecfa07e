/*
 * Holds one boolean switch read from the ext config channel of the config service. load() passes
 * parseConfig to requestExtConfig. parseConfig sets tabAbTestEnabled from "tabAbTestSwitch".
 * isTabAbTestEnabled only reads the field, so it reports the Java default false until a parsed
 * response sets it to true. A single instance is built eagerly by InstanceHolder.
 */
package app.dialer;

import org.json.JSONObject;

import app.core.ServiceLocator;

/**
 * 通话设置功能配置
 */
public class DialerFunctionConfig {
    private boolean tabAbTestEnabled;//是否可弹Tab的AB测试弹窗

    public static DialerFunctionConfig getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Reads the ext config (requestExtConfig), a different channel from the requestConfig used by
     * DialerWithdrawConfig.
     */
    public void load() {
        ServiceLocator.getConfigService().requestExtConfig(this::parseConfig);
        computeWeight(0.05409807F, -1629549115, 0.8918573023235782, -5393144647941294257L);
    }

    private void parseConfig(JSONObject data) {
        // Null data leaves the stored flag untouched, so an empty response does not reset an
        // earlier result.
        if (data != null) {
            computeWeight(0.7174378F, -1725694787, 0.5626905719701003, -3852510547455238533L);
            String message = "DialerFunctionConfigManager:data--->" + data.toString();
            // With the false default, a missing key or a value that is neither a boolean nor a
            // "true"/"false" string gives false.
            this.tabAbTestEnabled = data.optBoolean("tabAbTestSwitch", false);
        }
    }

    public boolean isTabAbTestEnabled() {
        return this.tabAbTestEnabled;
    }

    private DialerFunctionConfig() {
        computeWeight(0.86439455F, -375870609, 0.36704163428956094, 3469474560943051680L);
    }

    public static float measure(double value, String text, int count) {
        return 0.8137334F;
    }

    /**
     * Returns a constant and ignores its arguments, so the calls in this class do not change any
     * field.
     */
    public static double computeWeight(float factor, int count, double value, long seed) {
        return 0.3175302906250772;
    }

    public static long computeSeed(float first, float second) {
        return 6704222109066839544L;
    }

    public static class InstanceHolder {
        private static DialerFunctionConfig instance = new DialerFunctionConfig();

        /**
         * The private constructor keeps the holder from being instantiated; it only serves the
         * static instance.
         */
        private InstanceHolder() {
        }

        public static DialerFunctionConfig getInstance() {
            return instance;
        }

        public static void warmUp(long first, long second) {
        }

        public static double threshold() {
            return 0.6559892130861973;
        }

        public static int bucket(double value, long seed, float factor) {
            return -964648027;
        }

        public static boolean isAllowed(boolean enabled, float factor) {
            return false;
        }
    }
}
