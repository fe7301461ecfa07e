package imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.image.BitmapUtils;
import app.pool.BaseAdCallback;
import imagerequest.ImageOptions;

/**
 * Loads an image (a URL, a file path, a resource id or a bitmap) into an ImageView: decoding off
 * the main thread, optional resizing and transform, a small memory cache of decoded URLs.
 * Usage: {@code ImageRequestManager.with(ctx).load(url).apply(options).into(view)}.
 */
public class ImageRequestManager {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** The latest request of each view, so a late result never lands on a recycled view. */
    private static final Map<ImageView, Object> CURRENT = new WeakHashMap<>();
    /** Once set, the latest request is kept as the view's tag under this id instead. */
    private static int tagId;
    private static final LruCache<String, Bitmap> CACHE = new LruCache<String, Bitmap>(16 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    private final Context context;
    private Object model;
    private ImageOptions options = new ImageOptions();

    private ImageRequestManager(Context context) {
        this.context = context;
    }

    public static ImageRequestManager with(Context context) {
        return new ImageRequestManager(context);
    }

    public ImageRequestManager load(String url) {
        model = url;
        return this;
    }

    public ImageRequestManager load(int resId) {
        model = resId;
        return this;
    }

    public ImageRequestManager load(Bitmap bitmap) {
        model = bitmap;
        return this;
    }

    public ImageRequestManager loadResource(int resId) {
        return load(resId);
    }

    /** Results are always decoded to a bitmap. */
    public ImageRequestManager asBitmap() {
        return this;
    }

    /** A GIF is shown as its first frame. */
    public ImageRequestManager asGif() {
        return this;
    }

    /** Drops the view's pending request and its image. */
    public void clear(ImageView view) {
        remember(view, null);
        view.setImageDrawable(null);
    }

    public ImageRequestManager apply(ImageOptions options) {
        this.options = options;
        return this;
    }

    public void into(ImageView view) {
        final Object request = model;
        remember(view, request);
        if (request == null) {
            showError(view);
            return;
        }
        if (request instanceof Bitmap) {
            view.setImageBitmap(finish((Bitmap) request));
            return;
        }
        if (request instanceof Integer) {
            Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), (Integer) request);
            if (bmp == null) {
                view.setImageResource((Integer) request);
            } else {
                view.setImageBitmap(finish(bmp));
            }
            return;
        }
        final String key = request + "#" + options.getWidth() + "x" + options.getHeight()
                + "#" + options.isCenterCrop() + "#" + options.isCircleCrop() + "#" + options.getTransform();
        Bitmap cached = options.isSkipMemoryCache() ? null : CACHE.get(key);
        if (cached != null) {
            view.setImageBitmap(cached);
            return;
        }
        if (options.getPlaceholder() != 0) {
            view.setImageResource(options.getPlaceholder());
        }
        EXECUTOR.execute(() -> {
            Bitmap bmp = null;
            try {
                bmp = finish(decode((String) request));
            } catch (Exception ignored) {
            }
            final Bitmap result = bmp;
            if (result != null && !options.isSkipMemoryCache()) {
                CACHE.put(key, result);
            }
            MAIN.post(() -> {
                // A recycled view may have been given another request meanwhile.
                if ((tagId != 0 ? view.getTag(tagId) : CURRENT.get(view)) != request) {
                    return;
                }
                if (result != null) {
                    view.setImageBitmap(result);
                } else {
                    showError(view);
                }
            });
        });
    }

    public static void setTagId(int id) {
        tagId = id;
    }

    private static void remember(ImageView view, Object request) {
        if (tagId != 0) {
            view.setTag(tagId, request);
        } else {
            CURRENT.put(view, request);
        }
    }

    /** Decodes in the background and hands the bitmap (null on failure) to target on the main thread. */
    public void into(BitmapTarget target) {
        final Object request = model;
        EXECUTOR.execute(() -> {
            Bitmap bmp = null;
            try {
                bmp = request instanceof Bitmap ? (Bitmap) request
                        : request instanceof Integer ? BitmapFactory.decodeResource(context.getResources(), (Integer) request)
                        : request != null ? decode((String) request) : null;
                bmp = finish(bmp);
            } catch (Exception ignored) {
            }
            final Bitmap result = bmp;
            MAIN.post(() -> target.onLoaded(result));
        });
    }

    /** Decodes a URL into the memory cache without showing it. */
    public void preload() {
        final Object request = model;
        if (!(request instanceof String) || options.isSkipMemoryCache()) {
            return;
        }
        final String key = request + "#" + options.getWidth() + "x" + options.getHeight()
                + "#" + options.isCenterCrop() + "#" + options.isCircleCrop() + "#" + options.getTransform();
        EXECUTOR.execute(() -> {
            try {
                Bitmap bmp = finish(decode((String) request));
                if (bmp != null) {
                    CACHE.put(key, bmp);
                }
            } catch (Exception ignored) {
            }
        });
    }

    public interface BitmapTarget {
        void onLoaded(Bitmap bitmap);
    }

    private void showError(ImageView view) {
        if (options.getError() != 0) {
            view.setImageResource(options.getError());
        }
    }

    private Bitmap decode(String source) throws Exception {
        if (source.startsWith("http://") || source.startsWith("https://")) {
            HttpURLConnection conn = (HttpURLConnection) new URL(source).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            try (InputStream in = conn.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            } finally {
                conn.disconnect();
            }
        }
        return BitmapFactory.decodeFile(source);
    }

    /** Resizes (or centre-crops) to the requested size, then applies the transform. */
    private Bitmap finish(Bitmap bmp) {
        if (bmp == null) {
            return null;
        }
        int w = options.getWidth();
        int h = options.getHeight();
        if (w > 0 && h > 0 && (bmp.getWidth() != w || bmp.getHeight() != h)) {
            if (options.isCenterCrop()) {
                float scale = Math.max(w / (float) bmp.getWidth(), h / (float) bmp.getHeight());
                int cw = Math.min(bmp.getWidth(), Math.round(w / scale));
                int ch = Math.min(bmp.getHeight(), Math.round(h / scale));
                bmp = Bitmap.createBitmap(bmp, (bmp.getWidth() - cw) / 2, (bmp.getHeight() - ch) / 2, cw, ch);
            }
            bmp = Bitmap.createScaledBitmap(bmp, w, h, true);
        }
        if (options.isCircleCrop()) {
            int size = Math.min(bmp.getWidth(), bmp.getHeight());
            Bitmap square = Bitmap.createBitmap(bmp, (bmp.getWidth() - size) / 2, (bmp.getHeight() - size) / 2, size, size);
            bmp = BitmapUtils.roundedCorners(new BaseAdCallback(), square, size / 2);
        }
        if (options.getTransform() != null) {
            bmp = options.getTransform().transform(new BaseAdCallback(), bmp, w > 0 ? w : bmp.getWidth(), h > 0 ? h : bmp.getHeight());
        }
        return bmp;
    }
}
