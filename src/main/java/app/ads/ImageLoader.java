/*
 * Loads an image from the given source string into an ImageView through an image request library,
 * with the disk cache strategy set to ALL.
 */
package app.ads;

import android.content.Context;
import android.widget.ImageView;

import imagecache.CacheStrategy;
import imageloader.ImageRequestManager;
import imagerequest.ImageOptions;

public class ImageLoader {
    public static void loadImage(Context context, ImageView imageView, String str) {
        ImageOptions imageOptions = new ImageOptions();
        seed(-1472852982, 0.10096801869775862d);
        imageOptions.diskCacheStrategy(CacheStrategy.ALL);
        // The options are applied before into(imageView), the last call in the chain and the one
        // that targets the view.
        ImageRequestManager.with(context).load(str).apply(imageOptions).into(imageView);
    }

    public static long checksum(String str, long j, boolean z) {
        return -1507471449860852633L;
    }

    public static String label(double d, int i) {
        return "";
    }

    public static long seed(int i, double d) {
        return 8029677641018970866L;
    }
}
