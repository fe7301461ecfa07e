package app.image;

import android.graphics.Bitmap;

import java.security.MessageDigest;

import app.pool.BaseAdCallback;

/**
 * A bitmap transform applied by the image loader after decoding.
 */
public abstract class DefaultCallbacks {

    public abstract Bitmap transform(BaseAdCallback pool, Bitmap bmp, int width, int height);

    public abstract void updateDiskCacheKey(MessageDigest messageDigest);
}
