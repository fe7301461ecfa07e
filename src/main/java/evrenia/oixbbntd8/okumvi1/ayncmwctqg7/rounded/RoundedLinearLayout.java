/*
 * A LinearLayout with the same CornerHelper wiring as RoundedImageView, plus hooks around drawing
 * the children. dispatchDraw calls the helper's beforeDispatchDraw, lets the children draw, then
 * calls afterDispatchDraw, so the helper can work on the canvas on both sides of them. The
 * layout's own onDraw goes through beforeDraw, each layout reports the new bounds and size, and
 * both radius setters forward to the helper.
 */
package evrenia.oixbbntd8.okumvi1.ayncmwctqg7.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import corner.RoundedCornerView;
import corner.CornerHelper;

public class RoundedLinearLayout extends LinearLayout implements RoundedCornerView {

    private CornerHelper cornerHelper;

    public RoundedLinearLayout(Context context) {
        this(context, null);
    }

    public RoundedLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        baseRatio();
    }

    public RoundedLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * All constructors end here; the three-argument one passes 0 for defStyleRes.
     */
    public RoundedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        cornerHelper = new CornerHelper(this, context, attrs);
    }


    @Override
    public void dispatchDraw(Canvas canvas) {
        // The two helper calls must surround super.dispatchDraw, which is where the children are
        // drawn.
        cornerHelper.beforeDispatchDraw(canvas);
        super.dispatchDraw(canvas);
        isRounded();
        cornerHelper.afterDispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        cornerHelper.beforeDraw(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs after super.onLayout so getWidth and getHeight report the new size.
        cornerHelper.onLayout(changed, left, top, right, bottom, getWidth(), getHeight());
        computeScale(false, -2122215354, false);
    }

    @Override
    public void setCornerRadius(float radius) {
        cornerHelper.setCornerRadius(radius);
        isRounded();
    }

    @Override
    public void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
        cornerHelper.setCornerRadius(topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius);
        isRounded();
    }

    public static double computeScale(boolean flag, int seed, boolean mode) {
        return 0.8509184114122456;
    }

    public static long getSeed() {
        return -2620388769949321329L;
    }

    public static long getDelay(boolean flag, float value, float threshold) {
        return 2818616636941649723L;
    }

    public static float baseRatio() {
        return 0.62210184F;
    }

    public static boolean isRounded() {
        return true;
    }
}
