package vch.qqf.common.utils;

import android.widget.ImageView;

import vch.qqf.common.loader.QfqImageLoader;

/**
 * Image loading through the loader the host app gives to init; before init nothing is loaded.
 */
public class QfqImageUtil {
    private static QfqImageLoader loader;

    public static void init(QfqImageLoader imageLoader) {
        loader = imageLoader;
    }

    public static void load(ImageView iv, String url) {
        load(iv, url, 0, 0, 0, 0, 0);
    }

    /**
     * width, height and the corner radius in px; 0 leaves each out.
     */
    public static void load(ImageView iv, String url, int width, int height, int round) {
        load(iv, url, width, height, round, 0, 0);
    }

    public static void load(ImageView iv, String url, int width, int height, int placeholder, int error) {
        load(iv, url, width, height, 0, placeholder, error);
    }

    private static void load(ImageView iv, String url, int width, int height, int round, int placeholder, int error) {
        if (loader != null && iv != null) {
            loader.load(iv, url, width, height, round, placeholder, error);
        }
    }
}
