package u10b4;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Video cache: a network video is played from its URL the first time while a copy is saved under
 * the cache folder; once the copy is complete, later plays use the local file.
 */
public class ParamUtils {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Set<String> LOADING = new HashSet<>();
    private final File dir;

    public ParamUtils(Context context) {
        dir = new File(context.getCacheDir(), "video-cache");
    }

    private File fileFor(String url) {
        return new File(dir, Integer.toHexString(url.hashCode()) + "_" + url.length());
    }

    public boolean isCached(String url) {
        return url != null && fileFor(url).exists();
    }

    public String getProxyUrl(String url) {
        File file = fileFor(url);
        if (file.exists()) {
            return file.getAbsolutePath();
        }
        synchronized (LOADING) {
            if (LOADING.add(url)) {
                EXECUTOR.execute(() -> save(url, file));
            }
        }
        return url;
    }

    private void save(String url, File file) {
        File part = new File(file.getPath() + ".part");
        try {
            dir.mkdirs();
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                conn.disconnect();
            }
            part.renameTo(file);
        } catch (Exception e) {
            part.delete();
        } finally {
            synchronized (LOADING) {
                LOADING.remove(url);
            }
        }
    }
}
