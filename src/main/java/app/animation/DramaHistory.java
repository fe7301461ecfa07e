package app.animation;

import android.animation.Animator;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/**
 * Base of the animation configs: each builds a view Animation or an Animator from its values;
 * the base adds duration, interpolator, pivot and fill flags.
 */
public abstract class DramaHistory<T extends DramaHistory<T>> {
    public static final long DEFAULT_DURATION = 300;

    public long duration = DEFAULT_DURATION;
    public Interpolator interpolator = new LinearInterpolator();
    public float pivotX = 0.5f;
    public float pivotY = 0.5f;
    public final boolean fillBefore;
    public final boolean fillAfter;

    public DramaHistory(boolean fillBefore, boolean fillAfter) {
        this.fillBefore = fillBefore;
        this.fillAfter = fillAfter;
    }

    public abstract Animation createAnimation(boolean fromTo);

    public abstract Animator createAnimator(boolean fromTo);

    public abstract void reset();

    /**
     * Pivot as fractions of the view size; 0.5, 0.5 is the centre.
     */
    @SuppressWarnings("unchecked")
    public T setPivot(float x, float y) {
        pivotX = x;
        pivotY = y;
        return (T) this;
    }

    public void applyAnimation(Animation animation) {
        animation.setDuration(duration);
        animation.setInterpolator(interpolator);
        animation.setFillBefore(fillBefore);
        animation.setFillAfter(fillAfter);
    }

    public void applyAnimator(Animator animator) {
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
    }
}
