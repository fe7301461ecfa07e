/*
 * Answers QfqDataLoader queries: both status checks always report false, and the config text is
 * taken straight from AppBridge's cached string, so changes to config loading belong in that
 * bridge.
 */
package app.loader.impl;

import app.bridge2.AppBridge;

import vch.qqf.common.loader.QfqDataLoader;

public class DataLoaderImpl implements QfqDataLoader {
    @Override
    public boolean isManualAdOpen() {
        return false;
    }

    @Override
    public boolean isInstallExpired() {
        return false;
    }

    @Override
    public String getConfig() {
        // No parsing, fallback or caching here: the caller gets exactly what AppBridge returns.
        return AppBridge.getCachedString();
    }

    public static boolean isDebugMode(int i, boolean z, int i2) {
        return false;
    }

    public static boolean isSafeMode(boolean z, double d, double d2) {
        return false;
    }

    public static float getScale() {
        return 0.9035855f;
    }

    public static int computeLevel(long j, boolean z, int i) {
        return -1981131782;
    }

    public static int getPriority() {
        return -1380300190;
    }

}
