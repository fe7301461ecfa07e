/*
 * Draggable floating frame that inflates its own layout, follows the finger inside its parent and
 * snaps to the nearer side edge on release. onTouchEvent drives everything: ACTION_DOWN records
 * the raw touch position and press time, recomputes the movement bounds from the parent size and
 * cancels any running snap. ACTION_MOVE shifts the view by the finger delta. ACTION_UP starts the
 * snap animation and, for a short, nearly stationary press, calls the click listener. DOWN must
 * come before MOVE, since moveView relies on lastRawX/lastRawY and maxX/maxY set there.
 */
package app.floatwindow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.sdk.base.ResourceIds;

/**
 * 自定义的悬浮View
 * 处理拖动逻辑
 * 处理自动吸边
 */
public class FloatWindowView extends FrameLayout {

    /**
     * 定义短按最长时间
     * 如果超过这个时间视为长按
     */
    private final long clickTimeout = 500L;

    /**
     * Raw screen position at ACTION_DOWN, compared with the ACTION_UP position to tell a tap from
     * a drag.
     */
    private float downRawX;
    private float downRawY;
    /**
     * Raw position of the previous touch event; each move applies only the delta since this point.
     */
    private float lastRawX;
    private float lastRawY;
    private long pressTime;

    /**
     * Largest allowed X and Y, parent size minus view size, refreshed on every ACTION_DOWN; both
     * are 0 before the first touch.
     */
    private int maxX;
    private int maxY;
    private ValueAnimator animator;
    private View.OnClickListener clickListener;

    public FloatWindowView(@NonNull Context context) {
        this(context, null);
    }

    public FloatWindowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * 初始化UI
     */
    private void initView(Context context) {
        inflate(context, ResourceIds.layout.layout_float_window, this);
    }

    /**
     * ACTION_MOVE事件 跟随手指移动
     */
    private void moveView(MotionEvent event) {
        final float rawX = event.getRawX();
        final float rawY = event.getRawY();

        // The delta uses raw screen coordinates, so it stays correct while the view itself moves
        // under the finger.
        final float moveX = rawX - lastRawX;
        final float moveY = rawY - lastRawY;

        final float x = getX();
        final float y = getY();

        float expectX = x + moveX;
        float expectY = y + moveY;
        // Clamps into [0, maxX] and [0, maxY]; e.g. with maxX 500, X 490 and a 30 px move, the
        // view stops at 500.
        if (expectX < 0) {
            expectX = 0;
        } else if (expectX > maxX) {
            expectX = maxX;
        }

        if (expectY < 0) {
            expectY = 0;
        } else if (expectY > maxY) {
            expectY = maxY;
        }
        setX(expectX);
        setY(expectY);

        lastRawX = rawX;
        lastRawY = rawY;
    }

    /**
     * 根据父容器尺寸
     * 更新最大移动尺寸
     */
    private void updateBounds() {
        // If the view has no parent, the previous bounds are kept.
        final ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            maxX = parent.getWidth() - getWidth();
            maxY = parent.getHeight() - getHeight();
        }
    }

    /**
     * ACTION_UP 执行吸边
     */
    private void animateToEdge() {
        final float startX = getX();
        // Picks the nearer side: with maxX 600 and X 250, 300 > 250 so it goes to the left edge;
        // at X 350 it goes right.
        final boolean left = (maxX / (float) 2) > startX;
        // The animator runs an offset from 0 to endX that updateX adds to startX, so X ends at 0
        // or maxX.
        final float endX = left ? -startX : maxX - startX;
        animator = ValueAnimator.ofFloat(0, endX);
        animator.setDuration(300L);
        animator.addUpdateListener(animation -> updateX(startX, animation));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clears the listeners and the reference once the snap finishes, so a later
                // ACTION_DOWN has nothing to cancel.
                stopAnimation();
            }
        });
        animator.start();
    }

    /**
     * 停止动画
     */
    private void stopAnimation() {
        if (animator != null) {
            // Listeners are removed first so cancel() does not call onAnimationEnd and run this
            // method again.
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    /**
     * 更新X
     *
     * @param startX 起始位置
     * @param animation 动画对象
     */
    private void updateX(float startX, ValueAnimator animation) {
        final float animValue = (float) animation.getAnimatedValue();
        setX(startX + animValue);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                downRawX = lastRawX;
                downRawY = lastRawY;
                // Press start time for the 500 ms short-press check at ACTION_UP.
                pressTime = System.currentTimeMillis();

                updateBounds();
                // Stopping a running snap lets the finger grab the view mid-animation.
                stopAnimation();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                moveView(event);
                break;
            }
            case MotionEvent.ACTION_UP: {
                // Snaps on every release, taps included.
                animateToEdge();

                // Press duration in ms; a press of exactly 500 ms still counts as short.
                long span = System.currentTimeMillis() - pressTime;
                //如果短按，执行点击事件
                if (span <= clickTimeout) {
                    final float rawX = event.getRawX();
                    final float rawY = event.getRawY();

                    // E.g. down at (100,100) and up at (115,88) counts as a tap; up at (125,100)
                    // does not.
                    float limit = 20f;
                    boolean xInLimit = Math.abs(rawX - downRawX) <= limit;
                    boolean yInLimit = Math.abs(rawY - downRawY) <= limit;

                    //只有X、Y偏移都不超过20才认为是点击事件
                    if (xInLimit && yInLimit) {
                        if (clickListener != null) {
                            clickListener.onClick(this);
                        }
                    }
                }
                break;
            }
            default: {
                break;
            }
        }
        // Consumes every event so the view keeps receiving the whole gesture, MOVE and UP
        // included.
        return true;
    }

    /**
     * Separate from View.setOnClickListener: onTouchEvent handles touches without calling super,
     * so only this listener is ever called, and only on a tap; null disables it.
     */
    public void setClickListener(OnClickListener l) {
        this.clickListener = l;
    }
}
