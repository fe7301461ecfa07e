/*
 * Shows a reward amount with a countdown that ticks once per second, then replaces the countdown
 * with the coin text and reveals the close button. initViews fills the amount and unit from the
 * "coin" and "unit" intent extras and posts a runnable on the shared handler that reposts itself
 * each second while remaining is positive. finish removes all handler callbacks so the countdown
 * stops, then calls CheckInManager's onActivityResumed before closing. The back key is consumed,
 * so only the close button ends the screen.
 */
package com.sdk.main.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sdk.main.AppResources;
import com.app.main.manager.CheckInManager;
import com.app.core.ui.base.BaseToolbarActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class CountdownActivity extends BaseToolbarActivity {

    /**
     * Seconds left on the countdown; with the default 1, formatCountdown is shown once and
     * showFinished runs about one second later.
     */
    public int remaining = 1;

    public TextView countdownView;


    private void onCloseClicked() {
        finish();
    }

    @Override
    public void finish() {
        handler.removeCallbacksAndMessages(null);
        // Runs on every close, before super.finish.
        CheckInManager.getInstance().onActivityResumed(deprecatedActivityRef.get());
        super.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setTextById(AppResources.id.tv_money, getIntent().getStringExtra("coin"));
        setTextById(AppResources.id.tv_unit, getIntent().getStringExtra("unit"));
        countdownView = findViewById(AppResources.id.tv_countdown);
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.iv_close), () -> {
            onCloseClicked();
        });
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Trace from 1: the first run shows formatCountdown, reposts and drops remaining
                // to 0; the next run calls showFinished, drops it to -1 and posts nothing more.
                if (remaining <= 0) {
                    showFinished();
                } else {
                    countdownView.setText(formatCountdown());
                    handler.postDelayed(this::run, 1000);
                }
                // The decrement comes after the text update, so formatCountdown sees the value
                // before it is reduced.
                remaining--;
            }
        });
    }

    public void showFinished() {
        countdownView.setText(getCoinText());
        // The close button is made visible only once the countdown has run out.
        findViewById(AppResources.id.iv_close).setVisibility(View.VISIBLE);
    }

    public abstract String getCoinText();

    /**
     * 格式化倒计时时间
     *
     * @return 倒计时时间字符串
     */
    public abstract String formatCountdown();

    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }
}
