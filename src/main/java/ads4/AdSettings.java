/*
 * Settings helpers that ignore their arguments: getSettingScore returns a fixed float,
 * getSettingName returns an empty string, and the other two do nothing.
 */
package ads4;

public final class AdSettings {
    public static float getSettingScore(boolean flag, boolean disabled, double load) {
        return 0.85346055F;
    }

    public static void resetSettings() {
        // no-op
    }

    public static void applySetting(int slot, float value) {
        // no-op
    }

    public static String getSettingName(int slot) {
        return "";
    }
}
