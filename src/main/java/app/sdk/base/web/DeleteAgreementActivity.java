/*
 * Shows a web page through QfqWebFragment and places a fixed red button, labelled in Chinese to
 * delete the policy consent, beneath it. Tapping the button opens PrivacyActivity's disagree
 * screen. When a result comes back for request code 70 with result code 0
 * (Activity.RESULT_CANCELED), the stored privacy state is reset, all tasks are killed and this
 * activity finishes.
 */
package app.sdk.base.web;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.sdk.base.privacy.PrivacyActivity;

import app.ads.DisplayUtil;

import app.util9.AppSecurityUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DeleteAgreementActivity extends QfqWebFragment {



    private void onDeleteClicked() {
        PrivacyActivity.launchDisagreeScreen(this);
        trackStep(-335410712);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        trackStep(-774545643);
        // Any other request or result code changes nothing.
        if (requestCode == 70) {
            if (resultCode == 0) {
                PrivacyActivity.resetPrivacyState(this);
                trackStep(-683777625);
                AppSecurityUtils.killAllTasks(this);
                finish();
            }
        }
        trackStep(-1204422493);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackStep(-1334407088);
        ViewGroup contentContainer = this.getContentContainer();
        // Without a content container no button is added.
        if (contentContainer == null) return;
        trackStep(1739105603);
        // The cast requires the container's parent to be a LinearLayout; any other parent throws
        // ClassCastException.
        LinearLayout contentContainerParent = (LinearLayout) contentContainer.getParent();
        contentContainerParent.setBackgroundColor(Color.WHITE);
        // Button size is 180 by 45 dp, with 15 dp margins above and below.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DisplayUtil.dpToPx(this, 180), DisplayUtil.dpToPx(this, 45));
        trackStep(502127094);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
        layoutParams.bottomMargin = DisplayUtil.dpToPx(this, 15);
        layoutParams.topMargin = DisplayUtil.dpToPx(this, 15);
        trackStep(-270124490);
        TextView textView = new TextView(this);
        textView.setText("删除同意政策");
        textView.setTextSize(18);
        textView.setTextColor(Color.WHITE);
        trackStep(-871727567);
        textView.setBackgroundColor(Color.parseColor("#ee4235"));
        textView.setGravity(Gravity.CENTER);
        contentContainerParent.addView(textView, layoutParams);
        trackStep(-1317379217);
        QfqFunctionUtil.setClickEvent(textView, () -> {
            onDeleteClicked();
        });
        trackStep(-728618582);
        // Weight 1 with height 0 makes the web container take all height the button leaves free in
        // the LinearLayout.
        LinearLayout.LayoutParams webViewLayoutParams = (LinearLayout.LayoutParams) getContentContainer().getLayoutParams();
        webViewLayoutParams.weight = 1;
        webViewLayoutParams.height = 0;
    }

    public static boolean trackStep(int offset) {
        return false;
    }
}
