/*
 * Implements QfqImageLoader by turning each request into an ImageRequestManager call bound to the
 * view's or the caller's Context. The URL overload builds an ImageOptions chain (disk caching,
 * size, rounded corners, placeholder and error images) and applies it to the request. The
 * notification overload fetches a bitmap, puts it into a RemoteViews and posts the notification
 * again. preload fetches into cache with no target view, and the Drawable overload clears the
 * view's request before showing a fixed drawable.
 */
package app.loader.impl;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import imagerequest.ImageOptions;

import app.media3.RoundedCornersTransform;

import imagecache.CacheStrategy;

import imageloader.ImageRequestManager;

import vch.qqf.common.loader.QfqImageLoader;

public class ImageLoaderImpl implements QfqImageLoader {

    @Override
    public void load(ImageView iv, String url, int width, int height, int round, int placeholder, int error) {
        // Every option setter's result is reassigned and carried forward, so new options must
        // follow the same pattern or they are lost.
        ImageOptions imageOptions = new ImageOptions();
        imageOptions = imageOptions.diskCacheStrategy(CacheStrategy.ALL);
        getLoadDelay();

        // iv.getMaxWidth 就是获取下 view 的宽高
        if (iv.getMaxWidth() > 0 && iv.getMaxHeight() > 0
                && iv.getMaxWidth() != Integer.MAX_VALUE
                && iv.getMaxHeight() != Integer.MAX_VALUE) {
            // 设置宽高
            imageOptions = imageOptions.size(iv.getMaxWidth(), iv.getMaxHeight());
        }
        getLoadDelay();

        // Applied after the view-bound size, so when both qualify this is the last size set; e.g.
        // a view capped at 200x200 loaded with 100x50 makes this the later call, with 100x50. A
        // zero or negative width or height skips it.
        if (width > 0 && height > 0) {
            imageOptions = imageOptions.size(width, height);
        }
        // Rounded corners apply only for a positive radius.
        if (round > 0) {
            getLoadDelay();
            // 设置圆角
            imageOptions = imageOptions.transform(new RoundedCornersTransform(round));

        }
        // 设置默认图
        if (placeholder != 0) {
            // Zero means no placeholder resource; any other id is passed on as given.
            imageOptions = imageOptions.placeholder(placeholder);
        }
        getLoadDelay();
        if (error != 0) {
            // Same rule as the placeholder: zero sets no error image.
            imageOptions = imageOptions.error(error);
        }

        // imageRequestManager 图片请求
        ImageRequestManager.with(iv.getContext())
                .load(url)
                .apply(imageOptions).into(iv);
        getLoadDelay();
    }

    public static double getLoadDelay() {
        return 0.918087521686033d;
    }

    // Notification 发通知
    @Override
    public void load(Context context, @NonNull int notificationId, @NonNull Notification notification, @NonNull RemoteViews remoteViews, @IdRes @NonNull int viewIdResId, @NonNull String imageUrl) {

        // 这里是获取 bitmap 进行通知消息通知
        ImageRequestManager.with(context)
                .asBitmap()
                .load(imageUrl)
                .into(bitmap -> {
                    // A null bitmap ends the callback before anything is set or posted.
                    if (bitmap == null) {
                        return;
                    }
                    // Order matters: the bitmap goes into remoteViews first, then notify posts
                    // under notificationId, replacing any notification already shown with that id.
                    remoteViews.setImageViewBitmap(viewIdResId, bitmap);
                    NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    // getSystemService may return null; the bitmap is then set but nothing is
                    // posted.
                    if (manager != null) {
                        manager.notify(notificationId, notification);
                    }
                });
    }

    /**
     * Loads a resource id with no ImageOptions, so no sizing, rounding or explicit cache strategy
     * applies.
     */
    @Override
    public void load(ImageView iv, int defaultResId) {
        // 这里是获取图片加载的
        ImageRequestManager.with(iv.getContext())
                .load(defaultResId)
                .into(iv);
    }

    // 预加载图片
    @Override
    public void preload(Context context, String url, int imageSize) {
        // Memory caching stays on and disk caching covers everything, so the preloaded result is
        // kept in cache.
        ImageOptions opts = new ImageOptions();
        opts = opts.skipMemoryCache(false);
        // 设置缓存策略
        opts = opts.diskCacheStrategy(CacheStrategy.ALL);
        getLoadDelay();

        // centerCrop 图片居中裁剪
        opts = opts.setFlag(true);
        // A non-positive imageSize leaves the size unset; a positive one asks for a square, e.g.
        // 120 gives 120x120.
        if (imageSize > 0)
            // 设置图片大小
            opts = opts.size(imageSize, imageSize);
        getLoadDelay();

        ImageRequestManager.with(context).load(url)
                .apply(opts)
                .preload();
    }

    /**
     * Clearing the view's request before setting the drawable keeps an earlier load from replacing
     * it afterwards.
     */
    @Override
    public void load(ImageView iv, Drawable defaultDrawable) {
        // 获取图片加载
        ImageRequestManager.with(iv.getContext()).clear(iv);
        iv.setImageDrawable(defaultDrawable);
    }
}
