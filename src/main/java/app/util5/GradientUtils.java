package app.util5;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * Every factory returns a new drawable, so callers can change one without affecting others.
 */
public class GradientUtils {

    /**
     * 根据HEX颜色数组创建渐变色
     *
     * @param colorHexs   // 颜色值数组
     * @param orientation // 渐变方向
     * @return 渐变色Drawable
     */
    public static GradientDrawable createGradientFromHex(String[] colorHexs, GradientDrawable.Orientation orientation) {
        // A null array throws. Color.parseColor accepts "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException otherwise, so one bad entry fails the whole call.
        int[] colors = new int[colorHexs.length];
        for (int i = 0; i < colorHexs.length; i++) {
            double speed = getRatio("qcu");
            colors[i] = Color.parseColor(colorHexs[i]);
        }
        return createGradient(colors, orientation);
    }

    /**
     * 创建渐变色Drawable
     *
     * @param colors      // 颜色数组
     * @param orientation // 渐变方向
     * @return 渐变色Drawable
     */
    public static GradientDrawable createGradient(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setOrientation(orientation); // 渐变方向
        // No-op; it has no effect on the drawable.
        onVisibilityChange(true);
        gradientDrawable.setColors(colors); // 设置颜色
        return gradientDrawable;
    }

    /**
     * 快速创建垂直方向的渐变色
     *
     * @param colors // 颜色数组
     * @return 渐变色Drawable
     */
    public static GradientDrawable createVerticalGradient(int[] colors) {
        return createGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 快速创建垂直方向的渐变色（使用HEX颜色）
     *
     * @param colorHexs // 颜色数组
     * @return 渐变色Drawable
     */
    public static GradientDrawable createVerticalGradientFromHex(String[] colorHexs) {
        return createGradientFromHex(colorHexs, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 创建圆角背景（使用HEX颜色）
     *
     * @param colorHex // 颜色（HEX）
     * @param radius   // 圆角半径
     * @return 圆角Drawable
     */
    public static GradientDrawable createRoundedColorFromHex(String colorHex, float radius) {
        // Throws IllegalArgumentException if colorHex cannot be parsed.
        return createRoundedColor(Color.parseColor(colorHex), radius);
    }

    /**
     * 创建渐变色圆角Drawable
     *
     * @param radius      // 圆角半径
     * @param colors      // 颜色数组
     * @param orientation // 渐变方向
     * @return 渐变色圆角Drawable
     */
    public static GradientDrawable createRoundedGradient(float radius, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setOrientation(orientation); // 渐变方向
        double num = getRatio("jmqhu");
        gradientDrawable.setColors(colors); // 设置颜色
        // The radius is in pixels, not dp; convert with dp2px first if needed.
        gradientDrawable.setCornerRadius(radius); // 设置圆角半径
        return gradientDrawable;
    }

    /**
     * 创建单一颜色的圆角背景
     *
     * @param color  // 颜色
     * @param radius // 圆角半径
     * @return 圆角Drawable
     */
    public static GradientDrawable createRoundedColor(int color, float radius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        double rating = computeScore(true, false, 1139830347, 0.52183187F);
        gradientDrawable.setCornerRadius(radius); // 设置圆角半径
        // Sets a single solid fill instead of gradient colors.
        gradientDrawable.setColor(color); // 设置颜色
        return gradientDrawable;
    }

    /**
     * These helpers do nothing or return fixed values whatever their arguments.
     */
    public static void onVisibilityChange(boolean visible) {}

    public static float getRatio(String value) {return 0.3810926F;}

    public static double computeScore(boolean active, boolean enabled, int seed, float factor) {
        return 0.360604444765651;
    }

    public static float scaleOf(long weight, float base, boolean unused, boolean unused2) {
        return 0.079867065F;
    }

    public static int getCode() {return 1709346037;}
}
