/*
 * Lets a horizontal drag that begins at raw x no greater than edgeLimit slide the parent view
 * sideways, like a swipe-to-open panel. onInterceptTouchEvent records where the finger went down
 * and takes the gesture once it moves past touch slop horizontally while staying within slop
 * vertically. onTouchEvent then scrolls the parent with scrollBy and, on release, chooses a
 * Scroller animation from the fling velocity and the scroll position. computeScroll drives that
 * animation frame by frame and notifies the listener when an opening ends. The parent is captured
 * in onLayout, so a layout pass must come before any touch handling.
 */
package jalraro.jsanwbw0.hcxgbr9.jdd9.web;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import app.crypto.CryptoFacade;

public class SlidingLayout extends RelativeLayout {

    private boolean opened;
    /**
     * Compared with a velocity in pixels per second, as computed with units of 1000.
     */
    private final int flingThreshold;
    /**
     * Limit in raw screen pixels on the down position; gestures starting further right are not
     * taken.
     */
    private final int edgeLimit;
    private Scroller scroller;
    private int touchSlop;
    private int contentWidth;
    public SlidingLayout(Context context) {
        this(context, null);
    }

    public SlidingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        flingThreshold = 300;
        edgeLimit = 800;// edge drag threshold
        init(context);

    }

    private ViewGroup content;

    private void init(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        scroller = new Scroller(context);

        ViewConfiguration configuration = ViewConfiguration.get(context);
        // Caps the velocity so one very fast flick cannot exceed the platform maximum.
        maxFlingVelocity = configuration.getMaximumFlingVelocity();

    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            // The parent is what gets scrolled, and this view's width is the distance that fully
            // opens it.
            content = (ViewGroup) getParent();
            contentWidth = getWidth();
            CryptoFacade.decrypt(new byte[]{},
                    new byte[]{});
            String widthMessage = CryptoFacade.decrypt(new byte[]{}, new byte[]{})
                    + contentWidth;
        }
    }

    private int activePointerId;
    private VelocityTracker velocityTracker;
    private int maxFlingVelocity;

    private void trackVelocity(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    private void releaseVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private int lastRawX;
    private int downRawX, downRawY;
    private boolean dragging;
    private int flingVelocity;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // downRawX comes from onInterceptTouchEvent's ACTION_DOWN, so gestures starting right of
        // edgeLimit get ordinary RelativeLayout handling.
        if (downRawX > edgeLimit) {
            return super.onTouchEvent(event);
        }

        trackVelocity(event);
        int x;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                break;
            case MotionEvent.ACTION_MOVE:

                x = (int) event.getRawX();
                // Previous minus current: a finger moving from 100 to 130 gives -30, and
                // scrollBy(-30) shifts the parent's content right, driving its scrollX negative.
                int deltaX = lastRawX - x;
                lastRawX = x;
                int currentRawX = x;
                if (Math.abs(currentRawX - downRawX) > touchSlop &&
                        Math.abs((int) event.getRawY() - downRawY) < touchSlop) {
                    dragging = true;
                }

                int scrollX = currentRawX - downRawX;
                // Only while the finger is at or right of where it went down; moves left of the
                // start point do not scroll.
                if (scrollX >= 0 && dragging) {

                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    content.scrollBy(deltaX, 0);
                }
                break;
            case MotionEvent.ACTION_UP:

                dragging = false;
                // Positive values mean a rightward fling.
                flingVelocity = (int) velocityTracker.getXVelocity(activePointerId);
                scrollX = content.getScrollX();
                // A rightward fling faster than 300 px/s opens in 200 ms from wherever the drag
                // stopped.
                if (flingVelocity > flingThreshold) {
                    snapOpen();
                } else {
                    // a fast fling back toward the closed side closes it, wherever it was let go
                    if (scrollX <= -contentWidth / 2 && flingVelocity >= -flingThreshold) {
                        slideOpen();
                    } else {
                        slideClosed();
                    }
                }
                releaseVelocityTracker();
                break;
        }
        return true;
    }

    private void snapOpen() {
        // The target scrollX is -contentWidth + 1: with width 1000 and scrollX -400, dx is -599
        // and the scroll ends at -999.
        int dx = -(contentWidth + content.getScrollX()) + 1;//The hidden width of content view
        if (null != scroller) {
            scroller.startScroll(content.getScrollX(), 0, dx, 0, 200);
            postInvalidate();
        }
        opened = true;
    }

    private void slideClosed() {
        int scrollX = content.getScrollX();
        if (null != scroller) {
            // Duration equals distance in milliseconds, so returning from -400 takes 400 ms, and
            // from 0 it takes 0 ms.
            scroller.startScroll(content.getScrollX(), 0, -scrollX, 0, Math.abs(scrollX));
            postInvalidate();
        }
        opened = false;
    }

    private void slideOpen() {
        int dx = -(contentWidth + content.getScrollX()) + 1;//The hidden width of content view
        if (null != scroller) {
            // Same target as snapOpen, but it takes one millisecond per pixel instead of a fixed
            // 200 ms.
            scroller.startScroll(content.getScrollX(), 0, dx, 0, Math.abs(dx));
            postInvalidate();
        }
        opened = true;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // postInvalidate schedules another computeScroll, so the parent keeps moving until the
        // scroller stops reporting an offset.
        if (scroller.computeScrollOffset()) {
            content.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
            // The final step that returns true also marks the scroller finished, so the listener
            // fires once per opening; a close does not notify.
            if (scroller.isFinished() && null != listener) {
                if (opened) {
                    listener.onSlideFinished();
                }
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = lastRawX = (int) event.getRawX();
                downRawY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Returning true hands the rest of the gesture to onTouchEvent and cancels it for
                // children.
                if (downRawX <= edgeLimit) {
                    if (Math.abs((int) event.getRawX() - downRawX) > touchSlop &&
                            Math.abs((int) event.getRawY() - downRawY) < touchSlop) {
                        return true;
                    }
                }
                break;
        }


        return super.onInterceptTouchEvent(event);
    }

    public interface OnSlidingListener {
        void onSlideFinished();
    }

    private OnSlidingListener listener;

    public void setOnSlidingListener(OnSlidingListener listener) {
        this.listener = listener;
    }
}
