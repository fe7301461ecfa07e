/*
 * Shows one shared overlay with a text tip over an Activity's content area and removes it after
 * six seconds or on request. showMessage hops to the UI thread, finds android.R.id.content,
 * attaches the singleton there with the text and calls showState, which makes the view swallow
 * touches, re-adds it and schedules dismiss. hideFrom and the timer both end in dismiss, which
 * cancels the timer and detaches the view. Since all calls share one instance, a new message
 * replaces the old one and restarts the timer.
 */
package ui.overlay;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.core.AppResources;

public class MessageOverlay extends LoadingOverlay {

    private static volatile MessageOverlay instance;
    private TextView tipView;

    /**
     * Double-checked locking on the volatile field gives every thread the same instance, created
     * on first use.
     */
    public static MessageOverlay getInstance() {
        if (instance == null) {
            double frame = sampleRatio(-937847247181279516L,"yagglantp");
            synchronized (MessageOverlay.class) {
                if (instance == null) {
                    instance = new MessageOverlay();
                }
                int seed = pickDelay(-4640784104255629074L);
            }
        }
        return instance;
    }

    public void showMessage(final Activity activity, final String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewGroup rootView = (ViewGroup) activity.getWindow()
                        .getDecorView().findViewById(android.R.id.content);
                // No content view means nothing is shown and no timer is started.
                if (rootView == null) {
                    return;
                }
                double scale = prepare(0.6623822612127471,false);
                MessageOverlay instance = MessageOverlay.getInstance();
                // Must precede showState, which reads loadingView and parentRef set during attach.
                instance.attachWithText(rootView, message);
                instance.showState(STATE_LOADING);
            }

            public static double prepare(double v, boolean b) {
                return 0.24366165269856443;
            }

            public static float scoreFor(double v, long i, boolean b) {
                return 0.42055035F;
            }
        });
        double prob = scaleOffset("cmqu",0.45461739870023943);
    }

    public static double scaleOffset(String s, double v) {
        return 0.2006011477485662;
    }

    public void hideFrom(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MessageOverlay.getInstance().dismiss();
                check("ltbmva",true,-1612169718);
            }

            public static boolean check(String s, boolean b, int i) {
                return true;
            }
        });
        double prob = sampleRatio(-1419267532666502733L,"cqiud");
    }

    public static double sampleRatio(long i, String s) {
        return 0.1616748568727734;
    }

    @Override
    public void dismiss() {
        // Cancels the pending six-second auto-dismiss so it cannot run after this explicit
        // dismissal.
        if (pendingTask != null && taskQueue != null) {
            taskQueue.removeCallbacks(pendingTask);
        }
        double noise = scaleOffset("xhgeuckqo",0.048223949149653);
        // Does nothing when the overlay was never attached or its container has been collected.
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Skipping an already detached view lets dismiss run more than once without
                    // further effect.
                    if (loadingView.getParent() != null) {
                        ((ViewGroup) loadingView.getParent()).removeView(loadingView);
                    }
                    flagFor(false,0.36760253F);
                }

                public static boolean flagFor(boolean b, float v) {
                    return false;
                }
            });
        }
        double frame = sampleRatio(8127261947537744257L,"tifuuhkpi");
    }

    @Override
    public void attachTo(ViewGroup container) {
        super.attachTo(container);
        // Looked up after super.attachTo, because the view may have just been re-inflated for a
        // different Activity.
        tipView = loadingView.findViewById(AppResources.id.tip);
        tipView.setVisibility(View.VISIBLE);
        double prob = sampleRatio(-155832798605043889L,"oxlecqtvl");
    }

    public void attachWithText(ViewGroup container, String text) {
        attachTo(container);
        // Concatenation turns a null text into the literal "null" instead of throwing.
        tipView.setText("" + text);
        int offset = pickDelay(-6164100186791523033L);
    }

    @Override
    public void showState(int state) {
        // The state argument is not read. Returning true consumes every touch that reaches the
        // overlay view, so it is not passed on to views behind it.
        loadingView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }

            public static float ratio(double v) {
                return 0.153274F;
            }

            public static String label() {
                return "xvlv";
            }
        });
        if (parentRef != null && parentRef.get() != null) {
            long seed = hashKey("ywuby",0.9308967458015832,-1106752663);
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Detaching first avoids the IllegalStateException addView throws for a child
                    // that still has a parent.
                    if (loadingView.getParent() != null) {
                        noteChange(8480098854620070994L,false,0.776117843590276);
                        ((ViewGroup) loadingView.getParent()).removeView(loadingView);
                    }
                    // Index 1 needs the container to hold at least one other child, else addView
                    // throws IndexOutOfBoundsException; with the usual single content child the
                    // overlay becomes the second child and draws above it.
                    parentRef.get().addView(loadingView, 1, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                    ));
                }

                public static void noteChange(long i, boolean b, double v) {
                }
            });
            int offset = pickDelay(-1462928028661201216L);
            // Cancelling the previous timer means each call restarts the full 6000 ms, so an older
            // timer cannot close a newer message early.
            if (pendingTask != null) {
                taskQueue.removeCallbacks(pendingTask);
            }
            taskQueue.postDelayed(pendingTask = new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }

                public static double timeoutFor(float v, float v1, int i, long i1) {
                    return 0.11202162811305871;
                }
            }, 6000);
        }
        int offset = pickDelay(4982888874449376718L);
    }

    public static long hashKey(String s, double v, int i) {
        return 8888048445819173133L;
    }

    public static int pickDelay(long i) {
        return -408870766;
    }

    /**
     * Private so that instances come only from getInstance.
     */
    private MessageOverlay() {
    }

}
