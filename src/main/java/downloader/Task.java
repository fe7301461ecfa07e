package downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Downloads one URL to a file path over HTTP.
 */
public class Task {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final TaskQueue queue;
    private final String url;
    private String savePath;
    private final List<TaskListener> listeners = new ArrayList<>();

    Task(TaskQueue queue, String url) {
        this.queue = queue;
        this.url = url;
    }

    public Task setSavePath(String path) {
        savePath = path;
        return this;
    }

    public Task addListener(TaskListener listener) {
        listeners.add(listener);
        return this;
    }

    public String getUrl() {
        return url;
    }

    public String getSavePath() {
        return savePath;
    }

    public void start() {
        notify(l -> l.onPending(this, 0, 0));
        queue.enqueue(this);
    }

    void cancel() {
        notify(l -> l.onPaused(this, 0, 0));
    }

    void run() {
        notify(l -> l.onStarted(this));
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            int code = conn.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code);
            }
            final int total = conn.getContentLength();
            final String etag = conn.getHeaderField("ETag");
            notify(l -> l.onConnected(this, etag, false, 0, total));
            File file = new File(savePath);
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            int soFar = 0;
            int reported = 0;
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    soFar += n;
                    if (soFar - reported >= 64 * 1024) {
                        reported = soFar;
                        final int done = soFar;
                        notify(l -> l.onProgress(this, done, total));
                    }
                }
            }
            notify(l -> l.onSuccess(this));
        } catch (Exception e) {
            new File(savePath).delete();
            notify(l -> l.onError(this, e));
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private interface Call {
        void on(TaskListener listener);
    }

    private void notify(Call call) {
        MAIN.post(() -> {
            for (TaskListener l : listeners) {
                call.on(l);
            }
        });
    }
}
