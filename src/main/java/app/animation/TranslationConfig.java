/*
 * Describes a move along X and Y, with each end given either in pixels or as a fraction of the
 * view's own size, and builds a TranslateAnimation or a pair of translation animators from it. The
 * direction setters turn edge flags into fractions of -1, 0.5 or 1 and switch every end to
 * fraction mode. Presets override reset, which the constructors call, so each preset gets its
 * direction at construction. Neither builder reads fromTo.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.util.Property;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import app.support.AbTestManager;
import razerdp.util.animation.Direction;
import razerdp.util.log.PopupLog;

/**
 * Desc: 移动
 */
public class TranslationConfig extends DramaHistory<TranslationConfig> {

    private static final String TAG = "TranslationConfig";
    /**
     * With LEFT, fromX becomes -1 and toX stays 0, so the view enters from one full width to its
     * left.
     */
    public static final TranslationConfig FROM_LEFT = new TranslationConfig(true, true) {
        @Override
        public void reset() {
            super.reset();
            setFromDirection(Direction.LEFT);
        }
    };

    public static final TranslationConfig FROM_TOP = new TranslationConfig(true, true) {
        @Override
        public void reset() {
            super.reset();
            setFromDirection(Direction.TOP);
        }
    };

    public static final TranslationConfig FROM_RIGHT = new TranslationConfig(true, true) {
        @Override
        public void reset() {
            super.reset();
            setFromDirection(Direction.RIGHT);
        }
    };

    public static final TranslationConfig FROM_BOTTOM = new TranslationConfig(true, true) {
        @Override
        public void reset() {
            super.reset();
            setFromDirection(Direction.BOTTOM);
        }
    };

    /**
     * The TO_ presets leave the start at 0 and set only the end, so TO_BOTTOM ends one full height
     * below.
     */
    public static final TranslationConfig TO_LEFT = new TranslationConfig(true, true) {
        @Override
        public void reset() {
            super.reset();
            setToDirection(Direction.LEFT);
        }
    };
    public static final TranslationConfig TO_TOP = new TranslationConfig(true, true) {
        @Override
        public void reset() {
            super.reset();
            setToDirection(Direction.TOP);
        }
    };
    public static final TranslationConfig TO_RIGHT = new TranslationConfig(true, true) {
        @Override
        public void reset() {
            super.reset();
            setToDirection(Direction.RIGHT);
        }
    };
    public static final TranslationConfig TO_BOTTOM = new TranslationConfig(true, true) {
        @Override
        public void reset() {
            super.reset();
            setToDirection(Direction.BOTTOM);
        }
    };


    /**
     * Starts with every value at 0 and every end in pixel mode through reset.
     */
    public TranslationConfig() {
        super(false, false);
        reset();
    }

    @Override
    public String toString() {
        return "TranslationConfig{" +
                "fromX=" + fromX +
                ", toX=" + toX +
                ", fromY=" + fromY +
                ", toY=" + toY +
                ", isPercentageFromX=" + isPercentageFromX +
                ", isPercentageToX=" + isPercentageToX +
                ", isPercentageFromY=" + isPercentageFromY +
                ", isPercentageToY=" + isPercentageToY +
                '}';
    }

    /**
     * 移动起始点（Y轴）
     *
     * @param fromY     起始Y轴移动距离，如Y轴正数为向下移动
     * @param toPercent 是否按自身尺寸的百分比移动
     */
    public TranslationConfig setFromY(float fromY, boolean toPercent) {
        // The flag and value for the Y start change together, while the X start and both ends are
        // left untouched.
        this.isPercentageFromY = toPercent;
        this.fromY = fromY;
        return this;
    }

    public float fromY;

    public float toY;

    /**
     * Stores the int as pixels and clears the percentage flag for the Y end only.
     */
    public TranslationConfig setToYPixel(int toY) {
        setToY(toY, false);
        return this;
    }

    public boolean isPercentageFromX;

    public boolean isPercentageToX;

    public boolean isPercentageFromY;

    public boolean isPercentageToY;

    @Override
    public Animation createAnimation(boolean fromTo) {
        // Each of the four values is measured by its own flag: RELATIVE_TO_SELF reads it as a
        // fraction of the view's size and ABSOLUTE as pixels. For example, a fractional fromX of 1
        // going to 0 starts one width to the right.
        final TranslateAnimation animation = new TranslateAnimation(
                isPercentageFromX ? Animation.RELATIVE_TO_SELF : Animation.ABSOLUTE, fromX,
                isPercentageToX ? Animation.RELATIVE_TO_SELF : Animation.ABSOLUTE, toX,
                isPercentageFromY ? Animation.RELATIVE_TO_SELF : Animation.ABSOLUTE, fromY,
                isPercentageToY ? Animation.RELATIVE_TO_SELF : Animation.ABSOLUTE, toY);

        applyAnimation(animation);
        return animation;
    }

    /**
     * 移动起始点（X轴）
     *
     * @param fromX     起始X轴移动距离，如X轴正数为向右移动
     * @param toPercent 是否按自身尺寸的百分比移动
     */
    public TranslationConfig setFromX(float fromX, boolean toPercent) {
        this.isPercentageFromX = toPercent;
        this.fromX = fromX;
        return this;
    }

    public TranslationConfig setToDirection(Direction... directions) {
        // A null array leaves the config untouched. Otherwise the end is rebuilt from 0, but the
        // start values are kept as they are.
        if (directions == null) {
            return this;
        }
        toY = 0;
        toX = 0;
        // The flags of all given directions are OR-ed first, so passing the same direction twice
        // counts only once.
        int direction = 0;
        for (Direction d : directions) {
            direction |= d.flag;
        }
        PopupLog.i(TAG, "to", AbTestManager.describe(direction));
        // Each set flag adds its share. LEFT plus CENTER_HORIZONTAL gives a toX of -0.5, and TOP
        // plus RIGHT gives a toX of 1 and a toY of -1.
        if (Direction.isDirectionFlag(Direction.LEFT, direction)) {
            toX += -1;
        }
        if (Direction.isDirectionFlag(Direction.RIGHT, direction)) {
            toX += 1;
        }
        if (Direction.isDirectionFlag(Direction.CENTER_HORIZONTAL, direction)) {
            toX += 0.5f;
        }

        if (Direction.isDirectionFlag(Direction.TOP, direction)) {
            toY += -1;
        }
        if (Direction.isDirectionFlag(Direction.BOTTOM, direction)) {
            toY += 1;
        }
        if (Direction.isDirectionFlag(Direction.CENTER_VERTICAL, direction)) {
            toY += 0.5f;
        }
        // All four ends become fractions, so start values set earlier in pixels are read as
        // fractions of the view's size from now on.
        this.isPercentageToY = true;
        this.isPercentageToX = true;
        this.isPercentageFromY = true;
        this.isPercentageFromX = true;
        return this;
    }

    @Override
    public Animator createAnimator(boolean fromTo) {
        AnimatorSet set = new AnimatorSet();
        Property<View, Float> propertyX;
        Property<View, Float> propertyY;
        // A fraction-scaling property is used only when both X ends are fractions. Its set
        // multiplies by the current width on every frame, so 0.5 on a 300 px wide view gives 150
        // px.
        if (isPercentageFromX && isPercentageToX) {
            propertyX = new TranslationProperty<View>(View.TRANSLATION_X.getName()) {

                @Override
                public void set(View view, float value) {
                    view.setTranslationX(view.getWidth() * value);
                }

                @Override
                public Float get(View view) {
                    return view.getTranslationX();
                }
            };
        } else {
            // If either end is in pixels, both X values are applied as pixels.
            propertyX = View.TRANSLATION_X;
        }

        // Follows the same rule as X, scaling by the view's height.
        if (isPercentageFromY && isPercentageToY) {
            propertyY = new TranslationProperty<View>(View.TRANSLATION_Y.getName()) {

                @Override
                public void set(View view, float value) {
                    view.setTranslationY(view.getHeight() * value);
                }

                @Override
                public Float get(View view) {
                    return view.getTranslationY();
                }
            };
        } else {
            propertyY = View.TRANSLATION_Y;
        }

        // Both axis animators start with no target and run in parallel.
        set.playTogether(
                ObjectAnimator.ofFloat(null, propertyX, fromX, toX),
                ObjectAnimator.ofFloat(null, propertyY, fromY, toY));
        applyAnimator(set);
        return set;

    }

    @Override
    public void reset() {
        // Returns to no movement with every end in pixels.
        toY = 0;
        fromY = 0;
        toX = 0;
        fromX = 0;
        isPercentageToY = false;
        isPercentageFromY = false;
        isPercentageToX = false;
        isPercentageFromX = false;
    }

    /**
     * 移动结束距离自身尺寸的百分比（Y轴）
     *
     * @param toY Y轴移动距离自身尺寸的百分比
     */
    public TranslationConfig setToYPercent(float toY) {
        setToY(toY, true);
        return this;
    }

    public TranslationConfig setFromYPercent(float fromY) {
        setFromY(fromY, true);
        return this;
    }

    public TranslationConfig setFromDirection(Direction... directions) {
        // A null array returns the config unchanged. Otherwise the start is rebuilt from 0, while
        // the end values are kept.
        if (directions == null) {
            return this;
        }
        fromY = 0;
        fromX = 0;

        int direction = 0;
        for (Direction d : directions) {
            direction |= d.flag;
        }
        PopupLog.i(TAG, "from", AbTestManager.describe(direction));
        if (Direction.isDirectionFlag(Direction.LEFT, direction)) {
            // setFromX also marks the X start as a fraction, and each flag adds to the running
            // value, so LEFT plus TOP gives a fromX of -1 and a fromY of -1.
            setFromX(fromX - 1, true);
        }
        if (Direction.isDirectionFlag(Direction.RIGHT, direction)) {
            setFromX(fromX + 1, true);
        }
        if (Direction.isDirectionFlag(Direction.CENTER_HORIZONTAL, direction)) {
            setFromX(fromX + 0.5f, true);
        }

        if (Direction.isDirectionFlag(Direction.TOP, direction)) {
            setFromY(fromY - 1, true);
        }
        if (Direction.isDirectionFlag(Direction.BOTTOM, direction)) {
            setFromY(fromY + 1, true);
        }
        if (Direction.isDirectionFlag(Direction.CENTER_VERTICAL, direction)) {
            setFromY(fromY + 0.5f, true);
        }

        // The end flags are set to fractions too, so a toX or toY already set in pixels is then
        // read as a fraction.
        this.isPercentageToY = true;
        this.isPercentageToX = true;
        this.isPercentageFromY = true;
        this.isPercentageFromX = true;
        return this;
    }

    public TranslationConfig setFromXPixel(int fromX) {
        setFromX(fromX, false);
        return this;
    }

    public TranslationConfig setToXPixel(int toX) {
        setToX(toX, false);
        return this;
    }

    /**
     * 移动结束距离（Y轴）
     *
     * @param toY       Y轴移动距离
     * @param toPercent 是否移动到百分点
     */
    public TranslationConfig setToY(float toY, boolean toPercent) {
        // Only the Y end and its mode change, and the start keeps its own mode.
        this.isPercentageToY = toPercent;
        this.toY = toY;
        return this;
    }

    /**
     * 移动起始百分比（X轴）
     *
     * @param fromX     起始X轴移动距离百分比，如X轴正数为向右移动
     */
    public TranslationConfig setFromXPercent(float fromX) {
        // Works the same as setFromX with percentage on, so -1 starts one width to the left.
        setFromX(fromX, true);
        return this;
    }

    /**
     * 移动结束距离自身尺寸的百分比（X轴）
     *
     * @param toX X轴移动距离自身尺寸的百分比
     */
    public TranslationConfig setToXPercent(float toX) {
        setToX(toX, true);
        return this;
    }

    /**
     * 移动起始距离（Y轴）
     *
     * @param fromY     起始Y轴移动距离，如Y轴正数为向下移动
     */
    public TranslationConfig setFromYPixel(int fromY) {
        setFromY(fromY, false);
        return this;
    }

    /**
     * 移动结束距离（X轴）
     *
     * @param toX       X轴移动距离
     * @param toPercent 是否移动到百分点
     */
    public TranslationConfig setToX(float toX, boolean toPercent) {
        this.isPercentageToX = toPercent;
        this.toX = toX;
        return this;
    }

    public float fromX;

    public float toX;

    /**
     * The two flags go straight to the superclass constructor, and reset runs only after it, so
     * preset overrides see a fully built superclass.
     */
    public TranslationConfig(boolean first, boolean second) {
        super(first, second);
        reset();
    }
}
