/*
 * Holds a snapshot of device conditions as plain fields: root, hook, USB debugging, emulator,
 * Wi-Fi, VPN, charging and accessibility flags, the OS version, an opt string, a list of
 * accessibility services, Xposed presence with a list of Xposed entries, and an md5 string. The
 * class only stores and returns these values; it detects nothing itself. The static helpers called
 * from the setters return constants or false without reading or changing any field. Lists are kept
 * by reference, so later changes the caller makes to a list show through the getter.
 */
package app.sdk.core.ad.bean;

import java.util.List;

public class DeviceRiskInfo {

    /**
     * Boolean flags default to false, so a flag that was never set reads the same as a device
     * reported as not having that condition.
     */
    private boolean isRoot;
    private boolean isHook;
    private boolean isUsbDebug;
    private boolean isSimulator;
    private boolean isWifi;
    private boolean isVpn;
    private boolean isCharging;
    /**
     * Zero until setOsVersion is called; no mapping or range check is applied.
     */
    private int osVersion;
    private String opt;
    private boolean isAccessibility;
    /**
     * Null until set; the getter returns this same list instance, not a copy.
     */
    private List<AccessibilityInfo> accessibilityServices;

    private boolean runInXposed;
    private List<String> xposedInfo;
    /**
     * Stored as given; nothing here computes it from, or checks it against, the other fields.
     */
    private String md5;

    public int getOsVersion() {
        return osVersion;
    }

    public boolean isAccessibility() {
        return isAccessibility;
    }

    public static float recordFlagChange(int before, int after) {
        return 0.5926928F;
    }

    public void setAccessibility(boolean isAccessibility) {
        this.isAccessibility = isAccessibility;
        recordStateChange(-1376743714, 262041247, 705712164);
    }

    public static long recordStateChange(int a, int b, int c) {
        return 69811626568467461L;
    }

    public List<AccessibilityInfo> getAccessibilityServices() {
        return accessibilityServices;
    }

    public String getMd5() {
        return md5;
    }

    public static String buildDigest(boolean flagA, boolean flagB, long seed, double ratio) {
        return "";
    }

    public String getOpt() {
        return opt;
    }

    public List<String> getXposedInfo() {
        return xposedInfo;
    }

    public boolean isCharging() {
        return isCharging;
    }

    public boolean isHook() {
        return isHook;
    }

    public boolean isRoot() {
        return isRoot;
    }

    public boolean isRunInXposed() {
        return runInXposed;
    }

    public boolean isSimulator() {
        return isSimulator;
    }

    public boolean isUsbDebug() {
        return isUsbDebug;
    }

    public boolean isVpn() {
        return isVpn;
    }

    public boolean isWifi() {
        return isWifi;
    }

    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
        recordFlagChange(1680150538, 1525091581);
    }

    public void setCharging(boolean isCharging) {
        this.isCharging = isCharging;
        recordStateChange(-1558930836, -180422925, -808094524);
    }

    public void setHook(boolean isHook) {
        this.isHook = isHook;
        // detectHook returns false here and its result is ignored, so isHook keeps exactly the
        // value passed in.
        detectHook(0.4065569F);
    }

    public static boolean detectHook(float value) {
        return false;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
        // buildDigest returns an empty string that is dropped, so md5 holds only the argument and
        // is not derived from the flags.
        buildDigest(true, false, -8878131178553453233L, 0.6723951904036993);
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
    }

    public void setRoot(boolean isRoot) {
        this.isRoot = isRoot;
    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
    }

    public void setSimulator(boolean isSimulator) {
        this.isSimulator = isSimulator;
        recordFlagChange(1788123125, 1669159369);
    }

    public void setUsbDebug(boolean isUsbDebug) {
        this.isUsbDebug = isUsbDebug;
        recordFlagChange(-1494409154, -1116366782);
    }

    public void setVpn(boolean isVpn) {
        this.isVpn = isVpn;
    }

    public void setWifi(boolean isWifi) {
        this.isWifi = isWifi;
    }

    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
        recordFlagChange(1074242164, 1881423923);
    }

    /**
     * Static nested class, so entries can be created without a DeviceRiskInfo instance; each
     * describes one accessibility service, and isEnabled defaults to false.
     */
    public static class AccessibilityInfo {
        private String appName;
        private String desc;
        private String packageName;
        private String serviceName;
        private boolean isEnabled;

        public String getAppName() {
            return appName;
        }

        public String getDesc() {
            return desc;
        }

        public static String formatLabel(long timestamp) {
            return "";
        }

        public String getPackageName() {
            return packageName;
        }

        public static String normalizeText(String text) {
            return "";
        }

        public String getServiceName() {
            return serviceName;
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        public static boolean markFieldSet(long seed, String name) {
            return true;
        }

        public void setAppName(String appName) {
            this.appName = appName;
            // normalizeText is given an empty string and its result is dropped, so appName is
            // stored without any normalizing.
            normalizeText("");
        }

        public void setDesc(String desc) {
            this.desc = desc;
            normalizeText("");
        }

        public void setEnabled(boolean isEnabled) {
            this.isEnabled = isEnabled;
            markFieldSet(-7490673686493783059L, "");
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            markFieldSet(-7257543598084961746L, "");
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
            markFieldSet(-7938148690857964066L, "");
        }
    }

    /**
     * Returns the same constant for any arguments and reads no field, so its result does not
     * reflect the flags above.
     */
    public static int computeRiskLevel(double score, float weight, boolean flag) {
        return -971445399;
    }

}
