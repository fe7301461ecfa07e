/*
 * A horizontal scroller that can be locked so its children get every touch, and that otherwise
 * asks its parent not to intercept while it scrolls. After each layout pass it jumps back to
 * originX, which only the two-argument constructor reads from the origin_x styled attribute; the
 * other constructors leave it 0.
 */
package jalraro.jsanwbw0.hcxgbr9.jdd9.web;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import sdk.client.core.AppResources;

public class LockableScrollView extends HorizontalScrollView {
    private int originX;

    public LockableScrollView(Context context) {
        super(context);
        originX = 0;
    }

    public LockableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        originX = 0;
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, AppResources.styleable.QfqHorizontalScrollView);
        // getDimension gives pixels as a float, so the cast truncates; a missing attribute falls
        // back to 0, the left edge.
        originX = (int) typedArray.getDimension(AppResources.styleable.QfqHorizontalScrollView_origin_x, 0);
        typedArray.recycle();
    }

    public LockableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        originX = 0;
    }

    public boolean scrollLocked;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false means this view never starts its own drag, so children handle the whole
        // gesture.
        if (scrollLocked) {
            return false;
        }
        if (null != getParent()) {
            getParent().requestDisallowInterceptTouchEvent(true);//could not interrupt touch flow
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Any scroll position the user reached is reset to originX on every layout.
        scrollTo(originX, 0);
    }
}
