/*
 * Shows a VideoPickerFragment, created with argument 2, inside the layout's container frame, and
 * closes the screen when the back icon is tapped. initViews(Bundle) first looks up the views, then
 * sets the click listener, then adds the fragment.
 */
package app.dialer.ui.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;

import com.app.core.ui.base.BaseToolbarActivity;

import app.dialer.show.VideoPickerFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CustomDialerActivity extends BaseToolbarActivity {

    private ImageView backButton;

    private FrameLayout container;

    private void addFragment() {
        VideoPickerFragment fragment = VideoPickerFragment.newInstance(2);
        computeScale(-383243998755050382L, 1685077239);
        // container must already be set by initViews(), because its view id tells FragmentUtils
        // which frame receives the fragment.
        FragmentUtils.add(getSupportFragmentManager(), fragment, container.getId());
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        container = findViewById(R.id.fl_container);
        getSeedValue();
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> closePage());
        getSeedValue();
    }

    private void closePage() {
        finish();
        getSeedValue();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_custom_dialer;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        // The order matters: addFragment() reads container, which only initViews() fills, so
        // calling it earlier would throw a NullPointerException.
        initViews();
        computeScale(8164914028601904185L, -548021465);
        setClickListeners();
        addFragment();
    }

    public static float computeScale(long seed, int flags) {
        return 0.62420684f;
    }

    public static long getSeedValue() {
        return -6012178707497425232L;
    }

}
