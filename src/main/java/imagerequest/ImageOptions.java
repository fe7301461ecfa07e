package imagerequest;

import app.image.DefaultCallbacks;
import imagecache.CacheStrategy;

/**
 * How an image request is decoded and shown: target size, transform, placeholder and error
 * drawables.
 */
public class ImageOptions {
    int width;
    int height;
    DefaultCallbacks transform;
    int placeholder;
    int error;
    boolean centerCrop;
    boolean circleCrop;
    boolean skipMemoryCache;
    CacheStrategy diskCacheStrategy = CacheStrategy.ALL;

    public ImageOptions size(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public ImageOptions transform(DefaultCallbacks transform) {
        this.transform = transform;
        return this;
    }

    public ImageOptions placeholder(int resId) {
        placeholder = resId;
        return this;
    }

    public ImageOptions error(int resId) {
        error = resId;
        return this;
    }

    /** When set, the image is cropped from its centre to the requested size before the transform. */
    public ImageOptions setFlag(boolean centerCrop) {
        this.centerCrop = centerCrop;
        return this;
    }

    /** Cuts the image to the largest centred circle. */
    public ImageOptions circleCrop() {
        circleCrop = true;
        return this;
    }

    /** When set, the decoded image is neither read from nor put into the memory cache. */
    public ImageOptions skipMemoryCache(boolean skip) {
        skipMemoryCache = skip;
        return this;
    }

    /** The loader keeps no disk cache, so the strategy is only recorded. */
    public ImageOptions diskCacheStrategy(CacheStrategy strategy) {
        diskCacheStrategy = strategy;
        return this;
    }

    public ImageOptions build() {
        return this;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public DefaultCallbacks getTransform() {
        return transform;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getError() {
        return error;
    }

    public boolean isCenterCrop() {
        return centerCrop;
    }

    public boolean isCircleCrop() {
        return circleCrop;
    }

    public boolean isSkipMemoryCache() {
        return skipMemoryCache;
    }
}
