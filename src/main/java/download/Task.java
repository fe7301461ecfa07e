package download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one URL to a file. A reply other than 2xx, or a broken transfer, is told as onFailure
 * and then onError.
 */
public class Task {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final TaskQueue queue;
    private final String source;
    private String destination;
    private TaskListener listener;

    Task(TaskQueue queue, String source) {
        this.queue = queue;
        this.source = source;
    }

    public Task setDestination(String path) {
        destination = path;
        return this;
    }

    public Task setListener(TaskListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        queue.executor.execute(this::run);
    }

    private void run() {
        post(() -> listener.onStart(this));
        int done = 0;
        int total = -1;
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(source).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            final int code = conn.getResponseCode();
            total = conn.getContentLength();
            final int size = total;
            final String modified = conn.getHeaderField("Last-Modified");
            final boolean chunked = "chunked".equalsIgnoreCase(conn.getHeaderField("Transfer-Encoding"));
            post(() -> listener.onHeaders(this, modified, chunked, code, size));
            if (code / 100 != 2) {
                throw new java.io.IOException("HTTP " + code);
            }
            File file = new File(destination);
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                int reported = 0;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (done - reported >= 64 * 1024) {
                        reported = done;
                        final int now = done;
                        post(() -> listener.onProgress(this, now, size));
                    }
                }
            }
            post(() -> listener.onSuccess(this));
        } catch (Exception e) {
            new File(destination).delete();
            final int finished = done;
            final int size = total;
            post(() -> {
                listener.onFailure(this, e, finished, size);
                listener.onError(this, e);
            });
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private void post(Runnable r) {
        if (listener != null) {
            MAIN.post(r);
        }
    }
}
