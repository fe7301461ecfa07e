/*
 * Shows a popup screen that tells the user to find this app by name and allow notification access,
 * with a button that closes the screen. initViews calls setupViews, which finds the rounded
 * container, sets its corner radius to 18dp, wires the close button and fills the message text.
 */
package app.callshow.permission;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ConvertUtils;

import com.app.core.ui.base.BaseToolbarActivity;

import evrenia.oixbbntd8.okumvi1.ayncmwctqg7.rounded.RoundedLinearLayout;

import annotation.NullableMarker;

public class NotificationPopActivity extends BaseToolbarActivity {

    private RoundedLinearLayout roundLayout;

    private Button closeButton;

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_layout_noti_pop;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        setupViews();
        reportTag("woui", false, false);
    }

    public static double reportTag(String tag, boolean result, boolean status) {
        return 0.7377777019800891;
    }

    public void setupViews() {
        roundLayout = findViewById(R.id.roundLl);
        doubleToLongBits(0.49313343f);
        // dp2px turns 18dp into pixels for the screen density, e.g. 54 px at density 3.0.
        roundLayout.setCornerRadius(ConvertUtils.dp2px(18));

        (closeButton = findViewById(R.id.closeBtn)).setOnClickListener(this::onCloseClick);

        // The app_name resource fills the brackets, so the message names this app.
        setTextById(R.id.tv_message, String.format("请找到[%s]，允许通知使用权", getResources().getString(R.string.app_name)));
        doubleToLongBits(0.07580596f);
    }

    /**
     * Only finishes the activity; nothing here checks or records whether access was granted.
     */
    private void onCloseClick(View view) {
        finish();
    }

    public static boolean doubleToLongBits(float param) {
        return true;
    }

    public static boolean verifyKey(double param, int codecId, String zone) {
        return false;
    }

}
