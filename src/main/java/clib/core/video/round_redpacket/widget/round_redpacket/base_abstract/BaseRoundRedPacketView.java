/*
 * Shows a round red-packet widget that mirrors RoundRedPacketController's progress and round state
 * and tells it when to pause or resume. The constructor inflates the default layout, or the one
 * given by the android:layout attribute, and then initViews wires the children, registers this
 * view as a listener and opens the reward dialog on click. The view counts as busy while its
 * lifecycle owner is paused or tracking is running, and any change to either flag asks the
 * controller to pause or resume. Controller callbacks toggle visibility, the round text, the
 * full-round tip and the Lottie animation. Detaching hides the view and unregisters it.
 */
package clib.core.video.round_redpacket.widget.round_redpacket.base_abstract;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.redpacket3.RoundRedPacketController;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.widget.progress_bar.CircleProgressView;

import com.airbnb.lottie.LottieAnimationView;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseRoundRedPacketView extends FrameLayout implements RoundRedPacketController.RoundProgressListener {

    public CircleProgressView progressView;
    public TextView fullRoundTipText;
    public TextView roundCountText;
    private LottieAnimationView lottieView;
    /**
     * Starts true, so the controller is never resumed from here until a bound lifecycle delivers
     * ON_RESUME.
     */
    private boolean paused = true;
    /**
     * Set by startTracking and cleared by stopTracking; it is one of the two inputs to isBusy.
     */
    private boolean running;

    /**
     * Kept so that a repeat bindLifecycle call removes it from the given owner before adding a
     * fresh observer.
     */
    private LifecycleObserver lifecycleObserver;

    public BaseRoundRedPacketView(@NonNull Context context) {
        this(context, null);
    }

    public BaseRoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BaseRoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        int layoutId = getDefaultLayoutId();
        // the layout can be overridden through the android:layout attribute
        if (attrs != null) {
            // Returns layoutId itself when the attribute is absent, so the default still applies.
            int intAttr = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", layoutId);
            layoutId = intAttr;
        }
        // Inflation attaches the children to this view, which must happen before initViews looks
        // them up.
        LayoutInflater.from(getContext()).inflate(layoutId, this);
        initViews();
    }

    @Override
    public String getListenerTag() {
        return null;
    }

    @LayoutRes
    public abstract int getDefaultLayoutId();

    public void initViews() {
        // The view stays hidden until onRoundsChanged reports a displayable new award.
        setVisibility(View.GONE);
        fullRoundTipText = (TextView) findViewById(R.id.tv_full_round_tip);
        roundCountText = (TextView) findViewById(R.id.tv_round_count);

        lottieView = findViewById(R.id.lav_redpacket);
        lottieView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Rewinds to the first frame when playback ends, so the idle widget shows frame 0
                // and the next play starts from the beginning.
                lottieView.setFrame(0);
            }
        });

        progressView = findViewById(R.id.progress_bar);
        // Progress values from the controller are therefore read on a 0–100 scale.
        progressView.setMaxProgress(100);
        // The view also registers itself again in onAttachedToWindow.
        RoundRedPacketController.getInstance().addListener(this);

        QfqFunctionUtil.setClickEvent(this, () -> showReward());
    }

    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        if (null != lifecycleOwner) {

            if (lifecycleObserver != null) {
                lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }

            lifecycleObserver = new LifecycleObserver() {

                @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                public void onPause() {
                    BaseRoundRedPacketView.this.paused = true;
                    pauseIfRunning();
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                public void onResume() {
                    BaseRoundRedPacketView.this.paused = false;
                    resumeIfIdle();
                }
            };

            lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
        }
    }

    public boolean isBusy() {
        // For example, paused=false and running=true is still busy, so the progress stays paused.
        return paused || running;
    }

    public void attachTo(LifecycleOwner lifecycleOwner) {
        bindLifecycle(lifecycleOwner);

        RoundRedPacketController.getInstance().refreshRoundIndex();
    }

    public void startTracking() {
        if (!running) {
            running = true;
            // Runs only on the transition to running, so repeated calls do not pause the
            // controller again.
            pauseIfRunning();
        }
    }

    public void stopTracking() {
        if (running) {
            running = false;
            // Resumes only if the lifecycle is not paused, because resumeIfIdle checks both flags.
            resumeIfIdle();
        }
    }

    private void pauseIfRunning() {
        if (isBusy()) {
            RoundRedPacketController.getInstance().pauseProgress();
        }
    }

    private void resumeIfIdle() {
        if (!isBusy()) {
            RoundRedPacketController.getInstance().resume();
        }
    }

    private void updateRoundText() {
        // Formats the text as current/total, for example "3/10".
        roundCountText.setText(String.format("%d/%d", RoundRedPacketController.getInstance().getCurrentRound(), RoundRedPacketController.getInstance().getRoundTotal()));
    }

    private void showReward() {
        RoundRedPacketController.getInstance().showRewardDialog(getContext(), false, null);
    }

    private void hideAndStop() {
        if (getVisibility() == View.VISIBLE) {
            setVisibility(View.GONE);
        }

        setFullTipVisible(false);

        if (lottieView.isAnimating()) {
            lottieView.cancelAnimation();
        }
    }

    public void setFullTipVisible(boolean visible) {
        if (visible) {
            if (fullRoundTipText.getVisibility() != View.VISIBLE) {
                fullRoundTipText.setVisibility(View.VISIBLE);
            }
        } else {
            if (fullRoundTipText.getVisibility() == View.VISIBLE) {
                // INVISIBLE rather than GONE keeps the tip's space in the layout.
                fullRoundTipText.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onProgress(int progress) {
        // Skips redundant updates when the value has not changed.
        if (progressView.getProgress() != progress) {
            progressView.setProgress(progress);
        }
    }

    @Override
    public void onRoundsChanged(boolean canDisplay, boolean awardNew, boolean last) {

        if (roundCountText.getVisibility() != View.VISIBLE) {
            roundCountText.setVisibility(View.VISIBLE);
        }

        updateRoundText();

        // Equivalent to !canDisplay || !awardNew, so the widget is shown only when both are true.
        if (!canDisplay || (canDisplay&&!awardNew)) {
            hideAndStop();
        } else {
            // The full-round tip appears only once the controller reports that all rounds are
            // finished.
            setFullTipVisible(RoundRedPacketController.getInstance().isFinished());

            if (getVisibility() != View.VISIBLE) {
                setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onFinish2(boolean last,boolean awardNear,String result) {

        // Callbacks for rounds other than the last are ignored.
        if(last){
            if(roundCountText.getVisibility() != View.VISIBLE){
                roundCountText.setVisibility(View.VISIBLE);
            }
            updateRoundText();

            if(!awardNear){
                hideAndStop();
            }else {
                // Keeps the widget visible but drops the full-round tip while an award is near.
                setFullTipVisible(false);
            }
        }

    }

    @Override
    public void onReady(boolean full) {
        setFullTipVisible(full);
        if (full) {
            updateRoundText();
        }
    }

    @Override
    public void onAwardResult(boolean isStart, boolean result, boolean conditionResult) {

        updateRoundText();

        if (isStart) {
            // The animation plays only when the view is not busy and the controller is not in
            // drama mode.
            if (!isBusy()) {

                if(!RoundRedPacketController.getInstance().isDrama()){
                    lottieView.playAnimation();
                }
            }
            // A failed start hides the widget even if the animation was just started.
            if(!result){
                hideAndStop();
            }
        } else {
            hideAndStop();
        }
    }

    @Override
    public boolean isPaused() {
        // Reports tracking as well as lifecycle pause, so the controller treats either one as
        // paused.
        return isBusy();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        RoundRedPacketController.getInstance().addListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        // Hides the view and cancels the animation before unregistering, so no callback arrives
        // after detach.
        hideAndStop();
        RoundRedPacketController.getInstance().removeListener(this);
        super.onDetachedFromWindow();
    }
}
