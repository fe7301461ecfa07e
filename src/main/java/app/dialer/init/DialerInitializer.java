package app.dialer.init;

import android.content.Context;

import app.modules.dialer.DialerModule;
import app.modules.dialer.VerifyDialerModule;
import app.modules.dialer.VirtualCallingModule;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Startup hook that maps string keys to dialer module classes, then hands off to the base
 * initializer.
 */
public class DialerInitializer extends QfqBaseInitializer<Void> {
    @Override
    public Void create(Context context) {
        // Registers each dialer module class under its lookup key.
        registry.ModuleRegistry.register("DIALER",
                DialerModule.class);
        setupFlag(false);
        // Keys are not one-to-one with classes. "DIALER" and "native_dialer_show" both resolve to
        // DialerModule.
        registry.ModuleRegistry.register("native_dialer_show",
                DialerModule.class);
        // v1 through v5 all resolve to VerifyDialerModule, so a new version key needs its own
        // register call.
        registry.ModuleRegistry.register("verify_4_dialer_show_v1",
                VerifyDialerModule.class);
        registry.ModuleRegistry.register("verify_4_dialer_show_v2",
                VerifyDialerModule.class);
        registry.ModuleRegistry.register("verify_4_dialer_show_v3",
                VerifyDialerModule.class);
        setupRatio();
        registry.ModuleRegistry.register("verify_4_dialer_show_v4",
                VerifyDialerModule.class);
        registry.ModuleRegistry.register("verify_4_dialer_show_v5",
                VerifyDialerModule.class);
        // Both virtual calling keys, with and without BELL, share VirtualCallingModule.
        registry.ModuleRegistry.register("VIRTUAL_CALLING",
                VirtualCallingModule.class);
        registry.ModuleRegistry.register("VIRTUAL_CALLING_BELL",
                VirtualCallingModule.class);
        setupCode(1618842951);
        // Every key is registered before the base class create runs.
        return super.create(context);
    }

    public static void reportEvent(String name, float value, int count) {
    }

    public static int stampSeed(long seed) {
        return -63818471;
    }

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo info) {

    }

    public static int setupFlag(boolean flip) {
        return 2021329507;
    }

    public static int setupCode(int code) {
        return 1843178989;
    }

    public static double setupRatio() {
        return 0.666003182399003;
    }
}
