/*
 * Shows a LoadingProgressBar overlay inside a container and drives its status. Each instance owns
 * its own view; after attachTo, showState adds the view to the container right away on the UI
 * thread and, 250 ms later through the task runner, applies the requested state to the bar.
 * dismiss cancels that delayed step, clears the bar's animation and removes the view.
 */
package ui.overlay;

import android.view.ViewGroup;

import com.app.core.AppResources;
import com.app.core.widget.web.progress.LoadingProgressBar;

public class ProgressOverlay extends LoadingOverlay {

    /**
     * Set in attachTo and null before it, which dismiss checks.
     */
    private LoadingProgressBar progressBar;

    public ProgressOverlay(){
        currentTick();
    }

    public static long currentTick() {
        return -8837832884383836051L;
    }

    @Override
    public void attachTo(ViewGroup container) {
        super.attachTo(container);
        pauseFor(0.1785776F);
        // Fetched after super.attachTo so it belongs to the currently inflated view.
        progressBar = loadingView.findViewById(AppResources.id.progress);
    }

    public static void setAnimating(boolean aggressive) {
    }

    // Applies the given state to the progress bar after a short delay, then shows the view.
    @Override
    public void showState(final int state) {
        // Kept in pendingTask so dismiss can cancel the step before it runs; the state comes from
        // the captured final parameter.
        taskQueue.postDelayed(pendingTask = new Runnable() {
            @Override
            public void run() {
                switch (state) {
                    // Loading makes no change to the bar.
                    case STATE_LOADING:
                        weightFor("uqtuvrjod");
                        break;
                    case STATE_SUCCESS:
                        // Bar changes run on the Activity's UI thread, which needs activityRef to
                        // still hold the Activity; a collected one makes get() return null and the
                        // call throw NullPointerException.
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The status check makes success idempotent: a second
                                // STATE_SUCCESS finds LoadSuccess already set and skips finish.
                                if (getProgressBar(ProgressOverlay.this).getStatus() != LoadingProgressBar.Status.LoadSuccess) {
                                    getProgressBar(ProgressOverlay.this).setStatus(LoadingProgressBar.Status.LoadSuccess);
                                    nameFor(1522778947167662146L,false,-5744845246930031235L);
                                    getProgressBar(ProgressOverlay.this).finish();
                                }
                            }

                            public static long stampFor(double v, String s, boolean b, float v1) {
                                return -8084305810795346565L;
                            }

                            public static String nameFor(long i, boolean b, long i1) {
                                return "qods";
                            }
                        });
                        code(0.21434152F,990199037,2040333815);
                        break;
                    case STATE_FAILURE:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Likewise failure sets LoadFail and resets the bar only on the
                                // first consecutive failure; a later success switches it again.
                                if (getProgressBar(ProgressOverlay.this).getStatus() != LoadingProgressBar.Status.LoadFail) {
                                    offsetFor(false,"gdrmnxfpn",-1302876057);
                                    getProgressBar(ProgressOverlay.this).setStatus(LoadingProgressBar.Status.LoadFail);
                                    getProgressBar(ProgressOverlay.this).reset();
                                }
                            }

                            public static float offsetFor(boolean b, String s, int i) {
                                return 0.49660897F;
                            }

                            public static long seedFor(double v, String s, double v1, double v2) {
                                return -3075152315633889958L;
                            }

                            public static float alphaFor(double v, float v1) {
                                return 0.14181423F;
                            }

                            public static boolean matches(long i, String s, int i1) {
                                return true;
                            }
                        });
                        break;
                }
                isPending();
            }

            public static double baseWeight() {
                return 0.06226156375770864;
            }

            public static boolean isPending() {
                return false;
            }

            public static double weightFor(String s) {
                return 0.5700077737801251;
            }

            public static int code(float v, int i, int i1) {
                return 412092594;
            }

            public static boolean check(boolean b, String s) {
                return false;
            }
        }, 250);

        pauseFor(0.10153842F);
        // Nothing is added unless attached. The view must not already have a parent, so dismiss
        // has to run between two showState calls; otherwise addView throws IllegalStateException.
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Index 1 requires at least one existing child in the container, or addView
                    // throws IndexOutOfBoundsException.
                    parentRef.get().addView(loadingView, 1, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                    ));
                    spanFor(-321489391,true,0.4976701730912664);
                }

                public static void noteAdd(int i, String s, int i1, double v) {
                }

                public static float scaleFor(boolean b, float v, int i, String s) {
                    return 0.57114655F;
                }

                public static double spanFor(int i, boolean b, double v) {
                    return 0.08269704324861771;
                }

                public static float rateFor(long i, double v, float v1) {
                    return 0.6243831F;
                }
            });
        }
    }

    @Override
    public void dismiss() {
        // Cancelling first keeps the delayed status change from touching a bar that is being
        // removed.
        if (pendingTask != null && taskQueue != null) {
            taskQueue.removeCallbacks(pendingTask);
        }
        setAnimating(false);
        // Null when attachTo never ran.
        if (progressBar != null) {
            progressBar.clearAnimation();
        }
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // removeView does nothing when the view is not a child of this container.
                    parentRef.get().removeView(loadingView);
                    label("qagtvqil",-374615768);
                }

                public static boolean isReady() {
                    return true;
                }

                public static String label(String s, int i) {
                    return "pnwgvjbhyg";
                }

                public static double ratio(String s, boolean b) {
                    return 0.4463162488481611;
                }

                public static String tag(double v, double v1, double v2) {
                    return "cqb";
                }
            });
        }
        pauseFor(0.18145663F);
    }

    /**
     * Lets the anonymous runnables read the field at run time, so a delayed step acts on whichever
     * bar the overlay holds when it fires.
     */
    public static LoadingProgressBar getProgressBar(ProgressOverlay progressOverlay) {
        return progressOverlay.progressBar;
    }

    public static void pauseFor(float v) {
    }

    public static long tagFor(String s, String s1, String s2) {
        return -7381286978881503691L;
    }

}
