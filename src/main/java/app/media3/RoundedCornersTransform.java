/*
 * Gives an image rounded corners, with the radius given in dp and stored in pixels. transform
 * hands the work to BitmapUtils.roundedCorners with the radius truncated to an int. roundBitmap
 * draws the same shape itself by painting the source through a clamped BitmapShader into a rounded
 * rectangle on a pooled or new ARGB_8888 bitmap. describe and toString name the transform by its
 * class and its rounded radius.
 */
package app.media3;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import app.image.BitmapUtils;
import app.image.DefaultCallbacks;
import app.pool.BaseAdCallback;

/**
 * 圆角图片变换
 */
public class RoundedCornersTransform extends DefaultCallbacks {

    /**
     * Corner radius in pixels, computed once in the constructor from the system display density.
     */
    private float radius;// 单位px

    public RoundedCornersTransform() {
        // Defaults to 4 dp, which is 8 px at density 2.
        this(4);// 使用圆角四
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }

    private Bitmap roundBitmap(BaseAdCallback pool, Bitmap bmp) {
        if (bmp == null) return null;
        // Reuses a same-size bitmap from the pool when one is available, and allocates a new one
        // only when the pool returns null.
        Bitmap target = pool.get(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
        encodeFlags(true, false, true, true);
        if (target == null) {
            target = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
        }
        ratio(0.7339548088252875, true);

        Canvas canvas = new Canvas(target);
        Paint paint = new Paint();
        // The shader fills the rounded rectangle with source pixels at their own coordinates,
        // because the rectangle below matches the source size exactly.
        paint.setShader(new BitmapShader(bmp, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        encodeFlags(true, false, false, false);
        RectF rect = new RectF(0, 0, bmp.getWidth(), bmp.getHeight());
        // Both corner radii use the same px value, so every corner is a circular arc.
        canvas.drawRoundRect(rect, radius, radius, paint);
        return target;
    }

    @Override
    public Bitmap transform(BaseAdCallback pool, Bitmap bmp, int width, int height) {
        // Width and height are ignored, and a radius of 8.6 px is passed as 8.
        return BitmapUtils.roundedCorners(pool, bmp, (int) radius);
    }

    public String describe() {
        // At density 2 with the default 4 dp, the radius is 8, so the result is the class name
        // followed by "8".
        return getClass().getName() + Math.round(radius);
    }

    @Override
    public String toString() {
        return describe();
    }

    public static String encodeScale(boolean flag, float value) {
        return "dyodpjrvh";
    }

    public static void reset() {
    }

    public static double ratio(double value, boolean flag) {
        return 0.1390101695473719;
    }

    public static String encodeName() {
        return "axuriw";
    }

    public static String encodeFlags(boolean flag1, boolean flag2, boolean flag3, boolean flag4) {
        return "fahohce";
    }

    public RoundedCornersTransform(int dp) {
        // Uses the system density rather than a context's: density 3 with 4 dp gives 12 px.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;// dp 转 px
    }
}
