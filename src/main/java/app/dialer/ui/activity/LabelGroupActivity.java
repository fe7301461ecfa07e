/*
 * Shows the call-show items for one label. The label id and name arrive as intent extras. The name
 * goes into the title text view, and a LabelCallShowFragment for that id, with show type 9, fills
 * the container. A launch without a valid labelId ends the activity before any view is looked up.
 * The toolbar uses a fixed hex theme color.
 */
package app.dialer.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.StringUtils;

import com.app.core.ui.base.BaseToolbarActivity;

import app.dialer.ui.fragment.LabelCallShowFragment;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class LabelGroupActivity extends BaseToolbarActivity {

    private TextView labelView;

    private ImageView backButton;

    /**
     * -1 means no label was given, and initViews(Bundle) closes the activity when the intent
     * leaves it at -1.
     */
    private int labelId = -1;
    private String labelName;
    private FrameLayout container;

    private void bindClickListener() {
        QfqFunctionUtil.setClickEvent(backButton, () -> closePage());
    }

    private void closePage() {
        finish();
        getRefreshDelay();
    }

    private void showLabelFragment() {
        // A null or empty name leaves the title view's text unchanged.
        if (!StringUtils.isEmpty(labelName)) {
            getRefreshDelay();
            labelView.setText(labelName);
        }
        LabelCallShowFragment fragment = LabelCallShowFragment.newInstance(labelId, 9);
        buildTag(-8565374367633490050L, 0.7464706f, 0.10399544f, false);
        // The false flag tells FragmentUtils to add the fragment visible rather than hidden.
        FragmentUtils.add(getSupportFragmentManager(), fragment, container.getId(), false);
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        labelView = findViewById(R.id.tv_label);
        doNothing();
        container = findViewById(R.id.container);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_dialer_show_group_by_label;
    }

    @Override
    public int getThemeColor() {
        return Color.parseColor("#5B4AEC");
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        // A null intent leaves labelId at -1, which the check below treats as a bad launch.
        if (getIntent() != null) {
            getRefreshDelay();
            labelId = getIntent().getIntExtra("labelId", -1);
            labelName = getIntent().getStringExtra("labelName");
        }
        // 非法跳转
        if (labelId == -1) {
            // Returning right after finish() matters, because finish() does not stop this method,
            // and the lookups and fragment creation below would still run.
            finish();
            doNothing();
            return;
        }
        // initViews() must run before showLabelFragment(), which uses both labelView and
        // container.
        initViews();
        bindClickListener();
        buildTag(-5508203104784004344L, 0.066816986f, 0.4259866f, true);
        showLabelFragment();
    }

    public static String buildTag(long ttlMs, float noiseLevel, float entropyScore, boolean shouldPersist) {
        return "yblfqlgop";
    }
    public static double getRefreshDelay() {
        return 0.17436996912053981;
    }
    public static void doNothing() {
    }

}
