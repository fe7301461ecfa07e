/*
 * Shows the text from the data extra while a background image spins once, then closes itself when
 * the spin ends. Back is blocked, so the end of the animation is the exit.
 */
package com.sdk.newcomer.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sdk.newcomer.R;
import com.app.core.ui.base.BaseToolbarActivity;

import annotation.NullableMarker;

public class SpinRewardActivity extends BaseToolbarActivity {

    private RotateAnimation spinAnimation;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_activity_video_reward_temp;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        Intent intent = getIntent();
        // With no intent, the content text stays as laid out.
        if (intent != null) {
            String data = intent.getStringExtra("data");
            TextView tvContent = findViewById(R.id.tv_content);
            tvContent.setText(data);
        }

        // The pivot is the view's centre; with no repeat count set, one full turn runs for 2000
        // ms.
        spinAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f);
        spinAnimation.setDuration(2000L);
        spinAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Finishing here is the way out, since onKeyDown swallows back.
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        View ivAnim = findViewById(R.id.iv_anim_bg);
        ivAnim.startAnimation(spinAnimation);

    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key; together with the empty onBackPressed, the user cannot dismiss
        // the screen before the spin ends.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }
}
