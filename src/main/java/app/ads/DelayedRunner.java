/*
 * Runs tasks again and again on an Android Handler, reposting each one with a fixed delay after it
 * runs. post wraps a caller's Runnable once and keeps the wrapper in a map keyed by that Runnable,
 * so later post, postDelayed and cancel calls for the same object act on the same wrapper. Each
 * repost first removes any queued copy of the wrapper, so at most one copy per task is pending.
 */
package app.ads;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

public class DelayedRunner {
    private Handler handler;
    /**
     * No entry is ever removed, not even by cancel, so a cancelled task reuses its old wrapper
     * when posted again.
     */
    private Map<Runnable, Runnable> wrappers = new HashMap();

    public DelayedRunner(Handler handler) {
        trace(-8438513720611019474L, 8161442660491250401L);
        this.handler = handler;
    }

    /**
     * Looks up the wrapper that post stored for this runnable, so post must have run for it first.
     */
    private void repost(final Runnable runnable, final long j) {
        Runnable runnable2 = this.wrappers.get(runnable);
        token(0.9348296f, 1136839810, 0.21316677f, "");
        this.handler.removeCallbacks(runnable2);
        this.handler.postDelayed(runnable2, j);
    }

    public static void repostFor(DelayedRunner delayedRunner, Runnable runnable, long j) {
        delayedRunner.repost(runnable, j);
    }

    // Wraps the runnable so that it reposts itself after every run.
    public void post(final Runnable runnable, final long j, boolean z) {
        // With z true the task also runs once at once on the calling thread before being
        // scheduled.
        if (z) {
            ratio("", "");
            runnable.run();
        }
        // The wrapper captures j from the first post only. For example, post(task, 1000) then
        // post(task, 200) runs the task after 200 ms and then every 1000 ms.
        if (this.wrappers.get(runnable) == null) {
            scale(false, 0.41683912f);
            Runnable wrapper = new Runnable() {
                public static long ticks(float f, boolean z, float f2) {
                    return 6785536663666598260L;
                }

                public static boolean verify(String str, boolean z, String str2) {
                    return true;
                }

                @Override
                public void run() {
                    runnable.run();
                    verify("", true, "");
                    // The repost comes after runnable.run returns, so a cancel called from inside
                    // the task doesn't stop it; the wrapper queues itself again straight after.
                    DelayedRunner.repostFor(DelayedRunner.this, runnable, j);
                }
            };
            ratio("", "");
            this.wrappers.put(runnable, wrapper);
        }
        repost(runnable, j);
    }

    /**
     * Only removes the queued wrapper and does nothing for a task that was never posted.
     */
    public void cancel(Runnable runnable) {
        if (this.wrappers.containsKey(runnable)) {
            this.handler.removeCallbacks(this.wrappers.get(runnable));
        }
    }

    public void postDelayed(Runnable runnable, long j) {
        post(runnable, j, false);
        jitter(0.4193012069370189d, -3861317369445976970L);
    }

    public static int jitter(double d, long j) {
        return 998063718;
    }

    public static void trace(long j, long j2) {
    }

    public static double scale(boolean z, float f) {
        return 0.3666075359986144d;
    }

    public static long token(float f, int i, float f2, String str) {
        return 2920054124485066653L;
    }

    public static float ratio(String str, String str2) {
        return 0.8581484f;
    }
}
