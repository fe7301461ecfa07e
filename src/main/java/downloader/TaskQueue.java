package downloader;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs download tasks one after another on a worker thread.
 */
public class TaskQueue {
    private static final TaskQueue INSTANCE = new TaskQueue();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final List<Task> pending = new ArrayList<>();

    public static TaskQueue instance() {
        return INSTANCE;
    }

    public Task createTask(String url) {
        return new Task(this, url);
    }

    /** Drops the tasks that are queued but not started yet; each is told onPaused. */
    public static void cancelPending(Context context) {
        List<Task> tasks;
        synchronized (INSTANCE.pending) {
            tasks = new ArrayList<>(INSTANCE.pending);
            INSTANCE.pending.clear();
        }
        for (Task task : tasks) {
            task.cancel();
        }
    }

    void enqueue(Task task) {
        synchronized (pending) {
            pending.add(task);
        }
        executor.execute(() -> {
            synchronized (pending) {
                if (!pending.remove(task)) {
                    return;
                }
            }
            task.run();
        });
    }
}
