package app.utils;

import android.os.Build;

import java.util.Locale;

/**
 * Tells the phone maker's system from Build.MANUFACTURER.
 */
public final class RomDetector {
    private static RomDetector instance;

    private final String manufacturer;

    private RomDetector() {
        manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
    }

    public static synchronized RomDetector get() {
        if (instance == null) {
            instance = new RomDetector();
        }
        return instance;
    }

    public boolean isHuawei() {
        return manufacturer.contains("huawei") || manufacturer.contains("honor");
    }

    public boolean isOppo() {
        return manufacturer.contains("oppo");
    }

    public boolean isSmartisan() {
        return manufacturer.contains("smartisan");
    }

    public boolean isMiui() {
        return manufacturer.contains("xiaomi");
    }

    public boolean isVivo() {
        return manufacturer.contains("vivo");
    }
}
