/*
 * Sets up the dialer feature at app start. create registers string keys against module classes
 * through IntentLauncher and then hands off to the base create. Once the SDK reports a successful
 * start, onQfqSdkInitSuccess sets the local storage path, opens the database and loads three
 * configs. Work that needs the context, the cache directory or the database happens only in that
 * callback.
 */
package app.dialer.init;

import android.content.Context;

import app.modules.dialer.DialerModule;
import app.modules.dialer.VerifyDialerModule;
import app.modules.dialer.VirtualCallingModule;

import app.dialer.AppConfig;
import app.dialer.DialerFunctionConfig;
import app.dialer.DialerWithdrawConfig;
import app.dialer.data.DatabaseManager;
import app.dialer2.LocalDialerConfig;
import launcher.IntentLauncher;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class DialerInitializer extends QfqBaseInitializer<Void> {
    @Override
    public Void create(Context context) {
        // Registers each dialer module class under its lookup key.
        IntentLauncher.register("DIALER",
                DialerModule.class);
        setupFlag(false);
        // Several keys share one class: "DIALER" and "native_dialer_show" are both registered to
        // DialerModule.
        IntentLauncher.register("native_dialer_show",
                DialerModule.class);
        // The five verify keys, v1 to v5, all go to VerifyDialerModule; a new version needs its
        // own register line.
        IntentLauncher.register("verify_4_dialer_show_v1",
                VerifyDialerModule.class);
        IntentLauncher.register("verify_4_dialer_show_v2",
                VerifyDialerModule.class);
        IntentLauncher.register("verify_4_dialer_show_v3",
                VerifyDialerModule.class);
        setupRatio();
        IntentLauncher.register("verify_4_dialer_show_v4",
                VerifyDialerModule.class);
        IntentLauncher.register("verify_4_dialer_show_v5",
                VerifyDialerModule.class);
        // Both calling keys, plain and bell, map to VirtualCallingModule.
        IntentLauncher.register("VIRTUAL_CALLING",
                VirtualCallingModule.class);
        IntentLauncher.register("VIRTUAL_CALLING_BELL",
                VirtualCallingModule.class);
        setupCode(1618842951);
        // Every key is registered before the base create runs.
        return super.create(context);
    }

    public static void reportEvent(String name, float value, int count) {
    }

    public static int stampSeed(long seed) {
        return -63818471;
    }

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo info) {
        // The local call-show list lives under <cache>/local_dialer; the per-number call-show
        // records are kept in their own database.
        LocalDialerConfig.configure(true, mContext.getCacheDir().getAbsolutePath() + "/local_dialer");
        DatabaseManager.getInstance().initDatabase(mContext, "dialer.db");
        // The three configs load after the database is opened, in the order written.
        DialerWithdrawConfig.getInstance().load();
        DialerFunctionConfig.getInstance().load();
        AppConfig.getInstance().load();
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
