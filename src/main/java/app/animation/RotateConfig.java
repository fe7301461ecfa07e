/*
 * Describes a rotation between two angles and builds either a RotateAnimation or a ROTATION
 * property animator from it. The pivot fractions come from the superclass, and reset sets them to
 * the view's centre. Neither builder reads the fromTo flag.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

/**
 * Desc: 旋转
 */
public class RotateConfig extends DramaHistory<RotateConfig> {
    public float rotateFrom;
    public float rotateTo;

    public RotateConfig() {
        super(false, false);
        reset();
    }

    @Override
    public Animation createAnimation(boolean fromTo) {
        // RELATIVE_TO_SELF makes pivotX and pivotY fractions of the view's own size.
        final RotateAnimation animation = new RotateAnimation(
                rotateFrom,
                rotateTo,
                Animation.RELATIVE_TO_SELF, pivotX,
                Animation.RELATIVE_TO_SELF, pivotY);
        applyAnimation(animation);
        return animation;
    }

    @Override
    public Animator createAnimator(boolean fromTo) {
        // Has no target here. The pivots are resolved at start because only then is the target's
        // size known, so 0.5 on a 200 px wide view puts pivotX at 100.
        Animator animator = ObjectAnimator.ofFloat(null, View.ROTATION,
                rotateFrom,
                rotateTo);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                Object target = ((ObjectAnimator) animation).getTarget();
                if (target instanceof View) {
                    View view = (View) target;
                    view.setPivotX(view.getWidth() * pivotX);
                    view.setPivotY(view.getHeight() * pivotY);
                }
            }
        });
        applyAnimator(animator);
        return animator;
    }

    @Override
    public void reset() {
        rotateTo = 0;
        rotateFrom = 0;
        // With both angles at 0 there is no visible rotation until a setter changes them.
        setPivot(0.5f, 0.5f);
    }

    /**
     * 设置旋转角度
     */
    public RotateConfig setRotateFrom(float rotateFrom) {
        this.rotateFrom = rotateFrom;
        return this;
    }

    /**
     * 设置旋转多少度
     */
    public RotateConfig setRotateTo(float rotateTo) {
        this.rotateTo = rotateTo;
        return this;
    }

    public RotateConfig(boolean first, boolean second) {
        super(first, second);
        reset();
    }
}
