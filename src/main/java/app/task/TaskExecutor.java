/*
 * A single static thread pool shared by AsyncTask execution and plain Runnables. The pool is
 * created once, when the class loads.
 */
package app.task;

import android.os.AsyncTask;
import android.os.Build;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {
    private static ExecutorService executor;

    static {
        // Core size is the CPU count and the maximum is twice that plus one, so 4 cores give 4
        // core threads and up to 9. The SynchronousQueue stores no tasks, so each submission needs
        // an idle or new thread or it is rejected. Threads above the core count end after 20 idle
        // seconds.
        int cpuNum = Runtime.getRuntime().availableProcessors();
        executor = new ThreadPoolExecutor(
                cpuNum, cpuNum * 2 + 1,
                20,//20s
                TimeUnit.SECONDS,
                new SynchronousQueue<>());
    }

    public static <Params, Progress, Result> void executeTask(AsyncTask<Params, Progress, Result> task,
                                                              Params... params) {
        // executeOnExecutor exists only from Honeycomb on. Older devices fall back to the default
        // execute.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            task.executeOnExecutor(executor, params);
        } else {
            task.execute(params);
        }
    }

    public static void execute(Runnable runnable) {
        // A rejected runnable runs on a thread of its own instead.
        try {
            executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            new Thread(runnable).start();
        } catch (Exception e) {
            // Any other failure, such as the NullPointerException the pool throws for a null
            // runnable, is printed, and the task does not run.
            e.printStackTrace();
        }
    }
}
