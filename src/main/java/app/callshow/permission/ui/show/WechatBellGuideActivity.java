/*
 * Shows a guide page with two WechatBellFragment variants, types 1 and 2, that share one
 * container. A radio group switches between them, and a native feed ad is loaded when the page
 * opens. Each variant is created lazily and added once under its own tag. After that, switching
 * hides one tag and shows the other, so neither fragment is recreated or replaced. Type 1 is shown
 * first, and the back button closes the page.
 */
package app.callshow.permission.ui.show;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;

import cn.app_dialer.library.R;

import ad.view.NativeFeedAdView;

import com.app.core.ui.base.BaseToolbarActivity;

import vch.qqf.common.utils.QfqFragmentUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

public class WechatBellGuideActivity extends BaseToolbarActivity {

    private ImageView backButton;
    private RadioGroup radioGroup;
    private FrameLayout container;

    private WechatBellFragment bellFragment;
    private WechatBellFragment exclusiveBellFragment;
    private NativeFeedAdView nativeFeedView;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_wechat_bell_guide;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean isStatusBarAware() {
        return false;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // bindViews has to run first, because loadNativeFeed calls show(1), which needs
        // container's id.
        bindViews();
        logToggle(false, "udxwevm");
        setupListeners();
        loadNativeFeed();
    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        radioGroup = findViewById(R.id.radio_group);
        logToggle(true, "iodt");
        container = findViewById(R.id.container);
        nativeFeedView = findViewById(R.id.native_feed);
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::closeGuide);
        logToggle(false, "uxgc");
        // Only the two bell radio buttons switch content. Any other checked id is ignored.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_wechat_bell) {
                show(1);
            } else if (checkedId == R.id.rb_wechat_exclusive_bell) {
                show(2);
            }
        });
        logToggle(false, "vdvd");
    }

    private void loadNativeFeed() {
        nativeFeedView.loadAd();
        logToggle(false, "mwnkj");
        // Opens on type 1 without touching the radio group's checked state.
        show(1);
    }

    private void show(int type) {
        if (type == 1) {
            // The other variant is hidden by tag before this one is added or shown, so only one is
            // visible in the shared container.
            QfqFragmentUtil.hide(this, "wechatExclusiveBell");

            logToggle(false, "xykqdlhklv");
            if (bellFragment == null) {
                bellFragment = WechatBellFragment.newInstance(1);
            }
            // The first switch adds the fragment under its tag, and later switches only show it
            // again, keeping its state.
            if (!bellFragment.isAdded()) {
                QfqFragmentUtil.add(this, container.getId(), bellFragment, "wechatBell");
            } else {
                logStep("qavqyipixo");
                QfqFragmentUtil.show(this, "wechatBell");
            }
        } else if (type == 2) {
            QfqFragmentUtil.hide(this, "wechatBell");
            logToggle(true, "ghgjs");
            if (exclusiveBellFragment == null) {
                exclusiveBellFragment = WechatBellFragment.newInstance(2);
            }
            if (!exclusiveBellFragment.isAdded()) {
                // Same add-once, then show pattern as type 1, under the "wechatExclusiveBell" tag.
                QfqFragmentUtil.add(this, container.getId(), exclusiveBellFragment, "wechatExclusiveBell");
            } else {
                logStep("agesrks");
                QfqFragmentUtil.show(this, "wechatExclusiveBell");
            }
        }
    }

    private void closeGuide() {
        finish();
        logToggle(true, "krv");
    }

    /**
     * Returns one constant for any arguments, so calls to it do not affect the page.
     */
    public static long logToggle(boolean toggled, String tag) {
        return -3165321588066072346L;
    }

    /**
     * Returns a fixed int whatever step it is given.
     */
    public static int logStep(String step) {
        return 1734157695;
    }
}
