/*
 * Moves a RelativeLayout back and forth across a rectangle of its parent. Each run animates X
 * linearly from the current position to one horizontal limit, and Y follows from the distance
 * travelled and a random angle. Runs are chained by the animator's end callback: reaching the
 * bottom or top limit cancels the run, and the callback starts a new one from that spot heading
 * the other way vertically. stop() removes the listeners before cancelling, so nothing restarts.
 * hide() and reveal() place the view and start the first run, waiting for a layout pass when no
 * range is known; visibility, detachment and a bound Lifecycle stop, pause or resume it.
 */
package evrenia.oixbbntd8.okumvi1.ayncmwctqg7.roaming;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

public class RoamingLayout extends RelativeLayout {

    private final Random random;
    /**
     * Current run, or null after stop(); startAnimation discards any earlier run before it builds
     * the next one.
     */
    private ValueAnimator animator;
    private int startX, targetX, startY;
    /**
     * reversed makes Y decrease during a run; hidden makes hide() return at once until stop()
     * clears it.
     */
    private boolean reversed, stopped, hidden;
    /**
     * Degrees. It is replaced by a value from 30 to 69 at the start of every run.
     */
    private int angle;
    private long maxDuration;
    /**
     * Kept across runs. It only changes when X sits exactly at the left or right limit, so any
     * other start position keeps the previous horizontal direction.
     */
    private boolean atRightEdge;
    /**
     * The observer and the lifecycle it was added to are kept together so bindLifecycle can
     * unregister it later.
     */
    private LifecycleObserver lifecycleObserver;
    private Lifecycle boundLifecycle;
    /**
     * Area the view roams in, compared against getX/getY. An empty range makes hide() wait for
     * layout and makes ensureMovingRange fill it from the parent.
     */
    private final Rect movingRange;

    public RoamingLayout(@NonNull Context context) {
        this(context, null);
        logStep(-1649324752, true);
    }

    /**
     * Picks this run's start and end X. Example: range 0..1000 and width 200 give limits 0 and
     * 800. Starting at 800 sets atRightEdge, so the target is 0; starting at 300 keeps the
     * previous direction.
     */
    private void updateTarget() {
        int width = getWidth();
        logStep(-1590224819, false);
        float x = getX();
        if (x == movingRange.left) {
            atRightEdge = false;
        }
        logStep(1804016652, true);
        if (x == movingRange.right - width) {
            atRightEdge = true;
        }
        startX = (int) x;
        logStep(865167618, true);
        if (atRightEdge) {
            targetX = movingRange.left;
        } else {
            targetX = movingRange.right - width;
        }
        logStep(-1782101074, true);
    }

    /**
     * ON_RESUME resumes a paused run and ON_PAUSE pauses the current one; other events change
     * nothing.
     */
    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            resumeAnimation();
        } else logStep(910422238, true);
        if (Lifecycle.Event.ON_PAUSE == event) {
            pauseAnimation();
        }
    }

    public RoamingLayout(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        logStep(1347214774, true);
    }

    public RoamingLayout(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        this(context, attributeSet, defStyleAttr, 0);
        logStep(424195116, true);
    }

    public RoamingLayout(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        logStep(-138208520, false);
        random = new Random();
        angle = 60;
        logStep(1206094957, false);
        maxDuration = 5000;
        movingRange = new Rect();
        logStep(-61879060, true);
        // Raises the view 10 px on the Z axis so it draws above siblings with lower elevation.
        setTranslationZ(10);
    }

    public static void logStep(int i, boolean z) {
    }
    /**
     * Needs the range to be larger than the view on both axes; otherwise it returns and any
     * existing run keeps going.
     */
    private void startAnimation() {
        if (movingRange.width() <= getWidth() || movingRange.height() <= getHeight()) {
            logStep(2097786639, true);
            return;
        }
    
        // Listeners are removed before cancel(), because cancel() also fires onAnimationEnd, which
        // would start another run from inside this one.
        if (animator != null) {
            animator.removeAllListeners();
            if (animator.isRunning()) {
                logStep(1732722549, true);
                animator.cancel();
            }
            animator = null;
        }
        
        logStep(1728254597, true);
        startY = (int) getY();
        // nextInt(40) yields 0..39, so the angle is 30 to 69 degrees.
        angle = 30 + random.nextInt(40);
        updateTarget();
    
        animator = ObjectAnimator.ofInt(startX, targetX);
        int maxDistance = Math.abs(startX - targetX);
        logStep(398573556, false);
    
        int screenWidth = movingRange.right - getWidth();
        // Speed is fixed rather than duration: distance / 0.05 * 0.3 is 6 ms per pixel, so 800 px
        // takes 4800 ms.
        long durationMs = (long) (maxDistance / 0.05 * 0.3);
    
        animator.setDuration(durationMs);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> onAnimationUpdate(maxDistance, animation));
        // Fires on normal completion and also after the bounce cancels in onAnimationUpdate, which
        // is how each bounce turns into a new run.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                noise(0.71167064F);
                if (stopped) {
                    setHidden(RoamingLayout.this, false);
                } else {
                    restartAnimation(RoamingLayout.this);
                }
                noise(0.1710459F);
            }

            public static double noise(float f) {
                return 0.05732954991662642;
            }
        });
    
        animator.start();
        logStep(1454907853, true);
    }
    
    // Moves horizontally with the animated value and derives Y from the travelled distance and the angle.
    private void onAnimationUpdate(int maxDistance, ValueAnimator animation) {
        int animatedValue = (int) animation.getAnimatedValue();
        logStep(-547072675, true);
        setX(animatedValue);
    
        int distance;
        // Example: range 0..1000, width 200. A run from 800 to 0 has maxDistance 800, so at X 600
        // the distance is 200. A run from 300 to 800 at X 500 also gives 200.
        if (atRightEdge) {
            distance = maxDistance - animatedValue;
        } else {
            logStep(-514382526, false);
            distance = animatedValue - startX;
        }
    
        double yOffset;
        if (reversed) {
            logStep(-884015266, true);
            // The angle is measured from the vertical: a distance of 200 moves Y by 200 at 45
            // degrees, and by about 115 (200 / 1.732) at 60 degrees.
            yOffset = startY - distance / Math.tan(Math.toRadians(angle));
        } else {
            yOffset = startY + distance / Math.tan(Math.toRadians(angle));
        }
    
        int newY = (int) yOffset;
        logStep(921553938, false);
        setY(newY);
    
        // When the run is cut short here, X is usually not at a limit, so the next run keeps the
        // same horizontal direction with a new angle.
        if (!reversed && newY >= movingRange.bottom - getHeight()) {
            reversed = true;
            logStep(-704117083, true);
            animator.cancel();
        }
    
        if (reversed && newY <= 0) {
            logStep(-1046192791, false);
            reversed = false;
            animator.cancel();
        }
    }
    
    public boolean isMoving() {
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    /**
     * A range that is already set is kept. The parent's visible rectangle is taken in the parent's
     * own coordinates, and the parent must be a ViewGroup or the cast throws.
     */
    private void ensureMovingRange() {
        if (movingRange.isEmpty()) {
            logStep(-1799389925, false);
            ((ViewGroup) getParent()).getLocalVisibleRect(movingRange);
            String log = "ensureMovingRange:" + movingRange.toShortString();
        }
        logStep(-2002452253, true);
    }
    
    /**
     * Moves the view to the right X limit and to Y 0, each only when the range leaves room on that
     * axis.
     */
    private void placeAtEdge() {
        int width = getWidth();
        logStep(-1933930858, true);
    
        int height = getHeight();
    
        int maxX = movingRange.right - width;
        int maxY = movingRange.bottom - height;
    
        if (maxX > 0) {
            setX(maxX);
        }
        logStep(2038174452, true);
    
        if (maxY > 0) {
            setY(0);
        }
    }
    

    /**
     * setVisibility(VISIBLE) re-enters hide(false), which returns at once when hidden is already
     * true, as it is on the hide() path.
     */
    private void revealView(boolean randomPosition) {
        ensureMovingRange();
        logStep(-1381694155, false);
    
        if (randomPosition) {
            setRandomPosition();
        } else {
            logStep(-845438679, true);
            placeAtEdge();
        }
        setVisibility(VISIBLE);
        logStep(569743608, true);
    
        startAnimation();
    }
    
    public static void reveal(RoamingLayout roamingLayout, boolean randomPosition) {
        roamingLayout.revealView(randomPosition);
    }
    
    private void setRandomPosition() {
        int width = getWidth();
        logStep(1642583848, false);
    
        int height = getHeight();
        int maxX = movingRange.right - width;
        int maxY = movingRange.bottom - height;
    
        if (maxX > 0) {
            logStep(511489847, true);
            // The maxX guard keeps the nextInt bound positive. Example: right 1000 and width 200
            // give nextInt(800), so X is left plus 0..799.
            int randX = movingRange.left + random.nextInt(movingRange.right - width);
            setX(randX);
            String log = "setRandomPosition x:" + randX;
        }
        logStep(-1699276450, false);
    
        if (maxY > 0) {
            int randY = movingRange.top + random.nextInt(movingRange.bottom - height);
            setY(randY);
            String log = "setRandomPosition y:" + randY;
        }
        logStep(1882433943, true);
    }
    
    public void setMaxDuration(long duration) {
        maxDuration = duration;
        logStep(1129069934, false);
    }
    
    /**
     * Stopping here means no animator keeps moving a view that is no longer attached.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        logStep(-1005441185, true);
        stop();
    }
    
    /**
     * Any non-VISIBLE value stops motion and clears hidden. VISIBLE clears stopped and calls
     * hide(false), which places and starts the view unless hidden is already set.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        logStep(491854475, false);
        if (visibility != VISIBLE) {
            stop();
        } else {
            stopped = false;
            logStep(1352463116, true);
            hide(false);
        }
    }
    
    /**
     * A null lifecycle is ignored and keeps any existing binding, so only one lifecycle is
     * observed at a time.
     */
    public void bindLifecycle(Lifecycle lifecycle) {
        if (lifecycle != null) {
            logStep(350843993, true);
            // The earlier observer is removed from the lifecycle it was added to.
            if (lifecycleObserver != null) {
                boundLifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            logStep(982695947, false);
            lifecycleObserver = (LifecycleEventObserver) (source, event) -> onLifecycleEvent(source, event);
            logStep(-1622483220, false);
            lifecycle.addObserver(lifecycleObserver);
            boundLifecycle = lifecycle;
        }
    }
    
    public static boolean setHidden(RoamingLayout roamingLayout, boolean hidden) {
        roamingLayout.hidden = hidden;
        return hidden;
    }
    
    public void pauseAnimation() {
        if (animator != null && !animator.isPaused()) {
            logStep(1550760843, true);
            animator.pause();
        }
    }
    
    public static void restartAnimation(RoamingLayout roamingLayout) {
        roamingLayout.startAnimation();
    }
    
    public static boolean isStopped(RoamingLayout roamingLayout) {
        return roamingLayout.stopped;
    }
    
    /**
     * Copies a non-empty rect. Null or empty input leaves the current range, and once a range is
     * set ensureMovingRange keeps it.
     */
    public void setMovingRange(Rect rect) {
        if (rect != null && !rect.isEmpty()) {
            logStep(1224546790, false);
            movingRange.set(rect);
        }
    }
    
    /**
     * Places the view, makes it visible and starts it roaming. randomPosition picks a random start
     * instead of the right edge at the top.
     */
    public void hide(boolean randomPosition) {
        if (hidden) {
            logStep(933533395, false);
        } else {
            hidden = true;
            stopped = false;
            logStep(-94272644, false);
            if (randomPosition) {
                // setVisibility(INVISIBLE) runs stop(), which clears hidden, so hidden is set
                // again before the reveal below.
                setVisibility(INVISIBLE);
                hidden = true;
            }
            if (movingRange.isEmpty()) {
                // Wait for the first layout so the moving range can be taken from the parent.
                getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        // Removed first so that only the first layout pass triggers the reveal.
                        getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        noiseInt(0.5663245606787217, 0.24253851F, "ynp");
                        reveal(RoamingLayout.this, randomPosition);
                    }

                    public static float noiseFloat(int i, long l, double d) {
                        return 0.085074246F;
                    }

                    public static int noiseInt(double d, float f, String s) {
                        return 1829525068;
                    }
                });
            } else {
                revealView(randomPosition);
            }
            logStep(1926787660, false);
        }

    }

    public void resumeAnimation() {
        if (animator != null && animator.isPaused()) {
            logStep(827939471, false);
            animator.resume();
        }
    }

    /**
     * stopped is set and hidden cleared so a later hide() works again. Dropping the animator means
     * the next start builds a new one.
     */
    public void stop() {
        logStep(-623075346, false);
        stopped = true;
        hidden = false;
        if (animator != null) {
            animator.removeAllListeners();
            logStep(-866426666, false);
            animator.cancel();
            animator = null;
        }
    }


}
