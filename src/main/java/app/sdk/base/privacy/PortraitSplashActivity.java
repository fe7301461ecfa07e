/*
 * Splash screen held in portrait that calls loadSplash(true) once onAuthorized fires. The
 * login-state and load-complete callbacks are left empty, so those events are ignored here.
 */
package app.sdk.base.privacy;

import android.os.Bundle;

import androidx.annotation.Nullable;

import annotation.NullableMarker;

import app.splash.SplashActivity;

public class PortraitSplashActivity extends SplashActivity {
    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDefaults();
    }

    @Override
    public void onLoginStateChanged(boolean loggedIn) {

    }

    @Override
    public void onLoadComplete() {

    }

    @Override
    public void onAuthorized() {
        this.loadSplash(true);
        applyDefaults();
    }

    public static void applyDefaults() {
        return;
    }

    /**
     * 1 is Android's SCREEN_ORIENTATION_PORTRAIT value.
     */
    @Override
    public int getRequestedOrientation() {
        return 1;
    }
}
