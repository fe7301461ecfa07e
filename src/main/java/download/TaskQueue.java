package download;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Makes download tasks and runs them on a worker thread. init must be called before
 * getInstance.
 */
public class TaskQueue {
    private static TaskQueue instance;
    final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new TaskQueue();
        }
    }

    public static TaskQueue getInstance() {
        return instance;
    }

    public Task setSource(String url) {
        return new Task(this, url);
    }
}
