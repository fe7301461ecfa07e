package imagerequest;

import app.image.DefaultCallbacks;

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
}
