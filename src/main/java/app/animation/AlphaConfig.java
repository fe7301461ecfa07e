/*
 * Holds an alpha start and end value and turns them into either a view Animation or a property
 * Animator, with shared settings applied by the superclass through applyAnimation and
 * applyAnimator. Both constructors call reset, so presets that override reset get their values at
 * construction.
 */
package app.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.annotation.FloatRange;

/**
 * Desc: 透明度配置
 */
public class AlphaConfig extends DramaHistory<AlphaConfig> {
    /**
     * The constructor's reset call dispatches to this override, so FADE_IN ends up going from 0 to
     * 1 with fromSet true.
     */
    public static final AlphaConfig FADE_IN = new AlphaConfig(true, true) {
        @Override
        public void reset() {
            super.reset();
            setAlphaFrom(0f);
            setAlphaTo(1f);
        }
    };
    public static final AlphaConfig FADE_OUT = new AlphaConfig(true, true) {
        @Override
        public void reset() {
            super.reset();
            setAlphaFrom(1f);
            setAlphaTo(0f);
        }
    };
    /**
     * 是否设置过透明度
     */
    public boolean fromSet;
    public float alphaFrom;
    public float alphaTo;

    public AlphaConfig() {
        super(false, false);
        reset();
    }

    @Override
    public String toString() {
        return "AlphaConfig{" +
                "alphaFrom=" + alphaFrom +
                ", alphaTo=" + alphaTo +
                '}';
    }

    @Override
    public Animation createAnimation(boolean fromTo) {
        // While no setter has run since reset, a true fromTo swaps the ends, so the defaults of 0
        // and 1 fade from 1 to 0. After any setter, including setAlphaTo, the animation always
        // runs from alphaFrom to alphaTo.
        final Animation animation = new AlphaAnimation(
                fromTo&&!fromSet?alphaTo:alphaFrom,
                fromTo&&!fromSet?alphaFrom:alphaTo);
        applyAnimation(animation);
        return animation;
    }

    @Override
    public Animator createAnimator(boolean fromTo) {
        // Uses the same swap rule as createAnimation. The animator has no target yet, so a View
        // must be set as its target before it changes anything.
        final Animator animator = ObjectAnimator.ofFloat(null, View.ALPHA,
                fromTo&&!fromSet?alphaTo:alphaFrom,
                fromTo&&!fromSet?alphaFrom:alphaTo);
        applyAnimator(animator);
        return animator;
    }

    @Override
    public void reset() {
        alphaFrom = 0;
        alphaTo = 1;
        fromSet = false;
    }

    /**
     * @param value 0~1
     */
    public AlphaConfig setAlphaFrom(@FloatRange(from = 0, to = 1) float value) {
        this.alphaFrom = value;
        this.fromSet = true;
        return this;
    }

    /**
     * 设置int值0～255
     *
     * @param value 0～255
     */
    public AlphaConfig setAlphaFromInt(int value) {
        // Clamps before scaling, so 300 gives 1f, -5 gives 0f and 128 gives about 0.502f.
        int f = Math.max(0, Math.min(255, value));
        alphaFrom = f / 255f;
        fromSet = true;
        return this;
    }

    /**
     * 设置原生值
     *
     * @param value alpha取值0～255
     */
    public AlphaConfig setAlphaFromRaw(int value) {
        int f = Math.max(0, Math.min(255, value));
        alphaFrom = f / 255f;
        fromSet = true;
        return this;
    }

    /**
     * @param value 0~1
     */
    public AlphaConfig setAlphaTo(@FloatRange(from = 0, to = 1) float value) {
        this.alphaTo = value;
        this.fromSet = true;
        return this;
    }

    public AlphaConfig(boolean first, boolean second) {
        super(first, second);
        reset();
    }
}
