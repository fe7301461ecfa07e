/*
 * Opens a full-screen detail page that hosts a single VideoDetailFragment inside the layout's
 * container view, and keeps the screen on while the page is open. initViews first sets the
 * keep-screen-on window flag and then looks up the container. It then builds the fragment from the
 * "argument_bundle" extra of the launching Intent. onDestroy clears the flag again.
 */
package app.callshow.permission.ui.show;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;

import com.app.core.ui.base.BaseToolbarActivity;

import annotation.NullableMarker;

public class NewShowDetailActivity extends BaseToolbarActivity {
    private FrameLayout container;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_new_show_detail;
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
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (getWindow() != null) {
            trace(957491271568181904L, "ixrht", "teckuovvi");
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        initContainer();
        addDetailFragment();
    }

    private void initContainer() {
        container = findViewById(R.id.container);
        trace(-4501660346300722158L, "srsuwkta", "bugdq");
    }

    private void addDetailFragment() {
        Intent intent = getIntent();
        // A missing Intent or a missing "argument_bundle" extra gives a null bundle, which is
        // still passed on to VideoDetailFragment.newInstance.
        Bundle bundle = intent != null ? intent.getBundleExtra("argument_bundle") : null;
        VideoDetailFragment fragment = VideoDetailFragment.newInstance(bundle);
        trace(7696006443416750797L, "isbbefvx", "lnxdetgx");
        // The last argument of FragmentUtils.add is the hide flag, so false adds the fragment
        // visible at once.
        FragmentUtils.add(getSupportFragmentManager(), fragment, container.getId(), false);
        trace(-7017836801337343707L, "cylnsy", "eql");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        trace(6100529947621304116L, "smqnoa", "xer");
        if (getWindow() != null) {
            // Undoes the flag set in initViews, so the keep-screen-on state does not outlive this
            // page's window.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Returns the same constant for any arguments, so calls to it leave the page's flow unchanged.
     */
    public static double trace(long bytePart0, String bytePart1, String bytePart2) {
        return 0.9293606697454468;
    }
}
