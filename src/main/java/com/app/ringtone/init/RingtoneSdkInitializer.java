/*
 * Ringtone module's SDK initializer. After the user confirms the privacy prompt, it registers
 * DialerFragmentModule with IntentLauncher under the key "RINGTONE"; the SDK-init-success callback
 * does nothing.
 */
package com.app.ringtone.init;

import dialer.fragment.DialerFragmentModule;

import launcher.IntentLauncher;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class RingtoneSdkInitializer extends QfqBaseInitializer<Void> {
    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo) {
    }

    @Override
    public void onPrivacyConfirm() {
        // Registration happens here rather than in onQfqSdkInitSuccess, which is left empty.
        IntentLauncher.register("RINGTONE", DialerFragmentModule.class);
        stubFloatFromFlags(false, true, 0.23644674F, false);
    }

    public static float stubFloatFromFlags(boolean arg0, boolean arg1, float arg2, boolean arg3) {
        return 0.24135786F;
    }

    public static boolean stubBool(boolean arg0, String arg1, String arg2, float arg3) {
        return false;
    }

    public static float stubFloatFromString(String arg0) {
        return 0.9257556F;
    }

    public static float stubFloatFromDoubles(double arg0, String arg1, double arg2) {
        return 0.613034F;
    }

    public static float stubFloatFromNumbers(int arg0, float arg1, double arg2) {
        return 0.790104F;
    }
}
