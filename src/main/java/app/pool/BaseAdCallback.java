package app.pool;

import android.graphics.Bitmap;

/**
 * Hands out bitmaps for image transforms to draw into.
 */
public class BaseAdCallback {

    public Bitmap get(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }
}
