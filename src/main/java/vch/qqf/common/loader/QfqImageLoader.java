package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

/**
 * Image plug-in of the host app.
 */
public interface QfqImageLoader {

    /**
     * Sizes and radius are in px; 0 leaves them out, as do placeholder and error ids of 0.
     */
    void load(ImageView iv, String url, int width, int height, int round, int placeholder, int error);

    void load(Context context, int notificationId, Notification notification, RemoteViews remoteViews, int viewId, String imageUrl);

    void load(ImageView iv, int defaultResId);

    void load(ImageView iv, Drawable defaultDrawable);

    void preload(Context context, String url, int imageSize);
}
