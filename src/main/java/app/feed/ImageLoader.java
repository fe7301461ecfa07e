/*
 * Static helpers that start ImageRequestManager loads into an ImageView. Each loader first calls
 * isActivityDestroyed and drops the request for a null or destroyed Activity context. Most entry
 * points wrap the request in a try/catch that prints and swallows any exception, so callers get no
 * failure signal. loadPlaceholderImage has no such wrapper, and clearImage skips the destroyed
 * check.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import imagerequest.ImageOptions;

import imagecache.CacheStrategy;

import imageloader.ImageRequestManager;

/**
 * 图片加载工具类
 */
public class ImageLoader {

    /**
     * Loads a local drawable with default options; any exception thrown by the request reaches the
     * caller.
     */
    public static void loadPlaceholderImage(Context context, ImageView imageView, int drawableRes) {
        if (isActivityDestroyed(context)) {
            return;
        }
        ImageRequestManager.with(context).loadResource(drawableRes).into(imageView);
    }

    public static void loadImageWithPlaceholder(Context context, String url, int placeholder, ImageView imageView) {
        if (isActivityDestroyed(context)) {
            return;
        }
        try {
            // The same drawable is shown while loading and on failure, and the bitmap is cropped
            // to a circle.
            ImageOptions options = new ImageOptions().setFlag(true).circleCrop().placeholder(placeholder).error(placeholder);

            ImageRequestManager.with(context).asBitmap().load(url).apply(options).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true for a null context or for an Activity already destroyed on API 17 and later; on
     * older APIs and for non-Activity contexts such as the application context it returns false,
     * so the request goes ahead.
     */
    private static boolean isActivityDestroyed(Context context) {
        if (context == null) {
            return true;
        }
        if (context instanceof FragmentActivity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (((FragmentActivity) context).isDestroyed()) {
                    return true;
                }
            }
        } else if (context instanceof Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (((Activity) context).isDestroyed()) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void loadSizedImage(Context context, int placeholder, final int[] outSize, ImageView imageView) {
        if (isActivityDestroyed(context)) {
            return;
        }
        try {
            // outSize needs at least two elements, width then height; a shorter or null array
            // throws inside the try and the load is skipped silently.
            int imageWidth = outSize[0];
            int imageHeight = outSize[1];
            ImageOptions options = new ImageOptions().diskCacheStrategy(CacheStrategy.ALL).size(imageWidth, imageHeight);
            // Decodes the drawable resource as a GIF at the requested size with disk caching set
            // to ALL.
            ImageRequestManager.with(context).asGif().apply(options).loadResource(placeholder).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void clearImage(Context context, ImageView imageView) {
        try {
            // Unlike the loaders, this runs without the isActivityDestroyed check; failures are
            // printed and ignored.
            ImageRequestManager.with(context).clear(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadImageWithCache(Context context, String url, ImageView imageView) {
        if (isActivityDestroyed(context)) {
            return;
        }
        try {
            ImageOptions options = new ImageOptions();
            // Memory cache is skipped and the disk strategy is NONE, so the URL is requested
            // without reusing a cached copy.
            options.skipMemoryCache(true).diskCacheStrategy(CacheStrategy.NONE);
            ImageRequestManager.with(context).load(url).apply(options).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        if (isActivityDestroyed(context)) {
            return;
        }
        try {
            // Empty options leave the request at the manager's defaults.
            ImageOptions options = new ImageOptions();
            ImageRequestManager.with(context).load(url).apply(options).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
