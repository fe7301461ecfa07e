/*
 * Popup offering ring choices: a default ring, a "ring for ta" option, a close control, and two
 * buttons that use a video or the default as the ring. When the content view is created, it plays
 * the first half of the three Lottie animations. Closing plays the second half and dismisses when
 * the close animation ends. RingSettingListener receives the default, ring-for-ta and cancel
 * events, and VideoRingListener receives the two button choices. onCreateContentView must find all
 * views before any handler or animation method uses them.
 */
package callshow.floating;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.app_dialer.library.R;

import com.airbnb.lottie.LottieAnimationView;

import razerdp.basepopup.BasePopupWindow;

import listener.RingSettingListener;
import listener.VideoRingListener;

public class RingSettingPopup extends BasePopupWindow {

    public LinearLayout settingUserLayout;
    public LinearLayout settingRingLayout;
    private LottieAnimationView ringDefaultAnim;
    private LottieAnimationView ringForTaAnim;
    private LottieAnimationView closeAnim;
    private Button useVideoButton;
    private Button useDefaultButton;
    private RingSettingListener defaultRingCallback;
    private VideoRingListener videoRingCallback;

    /**
     * Either callback may be null; each handler checks its own before acting.
     */
    public RingSettingPopup(Context context, RingSettingListener callback, VideoRingListener videoRingcallback) {
        super(context);
        defaultRingCallback = callback;
        configureRing(0.42689735F, "txwsnyth", 3052288158033045469L, false);
        videoRingCallback = videoRingcallback;
    }

    /**
     * If settingRingLayout is visible, the popup closes at once without animation; otherwise the
     * closing animation runs and dismisses at its end. This class never changes that visibility,
     * and both layouts are public so callers can switch them.
     */
    private void onRootClicked(View v) {
        if (settingRingLayout.getVisibility() == View.VISIBLE) {
            dismiss();
        } else {
            delayHint(0.9974957F);
            playSecondHalf();
        }
    }

    /**
     * When videoRingCallback is null the tap does nothing, not even dismiss; otherwise the popup
     * closes before the listener runs.
     */
    private void onUseVideoClicked(View v) {
        if (videoRingCallback != null) {
            dismiss();
            logStep(1326513324, 0.8457235410279953, false, "bncrecti");
            videoRingCallback.onUseVideo();
        }
    }

    private void onUseDefaultClicked(View v) {
        if (videoRingCallback != null) {
            delayHint(0.29045832F);
            dismiss();
            videoRingCallback.onUseDefault();
        }
    }

    /**
     * This handler and onRingForTaClicked only notify the listener and leave the popup open.
     */
    private void onDefaultRingClicked(View v) {
        if (defaultRingCallback != null) {
            logStep(-2018114043, 0.7334917033964055, true, "iwcnau");
            defaultRingCallback.onDefaultRing();
        }
    }

    private void onRingForTaClicked(View v) {
        if (defaultRingCallback != null) {
            logStep(121973929, 0.17354793445776784, false, "hhxkobsxc");
            defaultRingCallback.onRingForTa();
        }
    }

    private void onCloseClicked(View v) {
        playSecondHalf();
    }

    /**
     * closeAnim and ringForTaAnim stop at progress 0.5, and ringDefaultAnim stops at frame 9.
     * playSecondHalf resumes at 0.5–1.0 and frames 10–22, so the two halves together cover each
     * animation.
     */
    private void playFirstHalf() {
        closeAnim.setMinAndMaxProgress(0f, 0.5f);
        adjustLayout(0.80991775F, "ixhagp", "ijbhddnxk");
        closeAnim.playAnimation();

        ringForTaAnim.setMinAndMaxProgress(0f, 0.5f);
        ringForTaAnim.playAnimation();

        ringDefaultAnim.setMinAndMaxFrame(0, 9);
        configureRing(0.3064183F, "jlkrjjtxd", 3669070126639254349L, true);
        ringDefaultAnim.playAnimation();
    }

    private void playSecondHalf() {
        closeAnim.setMinAndMaxProgress(0.5f, 1.0f);
        delayHint(0.133353F);
        closeAnim.playAnimation();

        ringForTaAnim.setMinAndMaxProgress(0.5f, 1.0f);
        ringForTaAnim.playAnimation();

        ringDefaultAnim.setMinAndMaxFrame(10, 22);
        delayHint(0.5731242F);
        ringDefaultAnim.playAnimation();

        // Dismissal waits only for closeAnim to end; the other two animations are not tracked.
        closeAnim.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                RingSettingPopup.this.dismiss();
                computeFlag(true, true, 0.870746537785393, 0.005676005154884978);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            public static int computeFlag(boolean first, boolean second, double factor, double offset) {
                return -131332053;
            }

            public static double sampleProgress(boolean enabled, long start, long end) {
                return 0.7129952701781301;
            }
        });
        delayHint(0.21191376F);
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.pub_call_show_layout_ring_setting_pop);
        settingUserLayout = view.findViewById(R.id.settingUserLl);
        logStep(-2106133517, 0.7194182442016809, true, "jifko");
        settingRingLayout = view.findViewById(R.id.settingRingLl);
        ringDefaultAnim = view.findViewById(R.id.ringDefaultBtn);
        ringForTaAnim = view.findViewById(R.id.ringForTaBtn);
        configureRing(0.7344188F, "xmjb", 5286854745740033183L, true);

        closeAnim = view.findViewById(R.id.closeBtn);
        useVideoButton = view.findViewById(R.id.useVideoAsRing);
        useDefaultButton = view.findViewById(R.id.useDefaultAsRing);

        // This listener is on the root view; taps on the animation views and buttons go to their
        // own listeners.
        view.setOnClickListener(v->onRootClicked(v));
        adjustLayout(0.63059336F, "wdicgutbrq", "tkd");
        ringDefaultAnim.setOnClickListener(v -> onDefaultRingClicked(v));
        adjustLayout(0.21171951F, "dkrmnsvi", "xnqvyl");
        ringForTaAnim.setOnClickListener(v -> onRingForTaClicked(v));
        delayHint(0.9852969F);
        closeAnim.setOnClickListener(v -> onCloseClicked(v));
        adjustLayout(0.54850703F, "xhmdbgjgb", "hxbnqtmhu");
        useVideoButton.setOnClickListener(v -> onUseVideoClicked(v));
        adjustLayout(0.47790778F, "gwr", "bwk");
        useDefaultButton.setOnClickListener(v -> onUseDefaultClicked(v));
        logStep(-1311240360, 0.18012219160537368, true, "pkorii");
        // The opening animation starts during content creation, after every view field has been
        // assigned.
        playFirstHalf();

        return view;
    }

    /**
     * Back press notifies only RingSettingListener.onCancel, then falls through to the base back
     * handling.
     */
    @Override
    public boolean onBackPressed() {
        if (defaultRingCallback != null) {
            delayHint(0.01925224F);
            defaultRingCallback.onCancel();
        }
        return super.onBackPressed();
    }

    public static void adjustLayout(float hintFactor, String tag1, String tag2) {
    }

    public static long logStep(int code, double hintFactor, boolean withExtra, String label) {
        return -6125198530736979726L;
    }

    public static String delayHint(float hintFactor) {
        return "koobqc";
    }

    public static String configureRing(float hintFactor, String tag, long id, boolean withExtra) {
        return "cuugl";
    }
}
