/*
 * Shows the text passed in the "data" extra over a background view that turns once, 0 to 360
 * degrees around its centre, for 2000 ms. The activity closes itself when the turn ends.
 */
package app.checkin.packet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.sdk.base.ResourceIds;

import com.blankj.utilcode.util.BarUtils;

public class RewardVideoActivity extends AppCompatActivity {

    private RotateAnimation rotateAnimation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Colour 0 sets the status bar to fully transparent before the content is laid out.
        BarUtils.setStatusBarColor(this, 0);

        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.layout.activit_video_reward);

        Intent intent = getIntent();
        if (intent != null) {
            // 获取intent中的参数

            String data = intent.getStringExtra("data");
            ((TextView)findViewById(ResourceIds.id.tv_content)).setText(data);
        }

        // Pivot at half the view's own width and height, so it spins in place.
        rotateAnimation = new RotateAnimation(0 , 360 ,
                Animation.RELATIVE_TO_SELF , 0.5f ,
                Animation.RELATIVE_TO_SELF , 0.5f) ;

        rotateAnimation.setDuration(2000);

        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            // 当动画执行一次会调用这个方法
            @Override
            public void onAnimationEnd(Animation animation) {
                // The animation runs once, so the screen lasts about two seconds.
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        final View rootView = findViewById(ResourceIds.id.iv_anim_bg);
        rootView.startAnimation(rotateAnimation);
    }

    @Override
    public void onDestroy() {

        if (rotateAnimation != null) {
            // Stops the animation if the activity is destroyed before the turn completes.
            rotateAnimation.cancel();
        }

        super.onDestroy();
    }
}
