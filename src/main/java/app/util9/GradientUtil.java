/*
 * Builds GradientDrawable backgrounds: linear gradients from color ints or hex strings, optionally
 * with rounded corners, and single-color rounded shapes. The hex variants convert each string with
 * Color.parseColor and then reuse the int-based builders. A vertical hex gradient therefore passes
 * through createGradientFromHex into createGradientWithOrientation. Each call returns a new
 * drawable.
 */
package app.util9;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * Gradient Drawable 生成工具类
 */
public class GradientUtil {

    /**
     * 默认垂直渐变方向：TOP_BOTTOM
     */
    public static GradientDrawable createVerticalGradient(String[] hexColors) {
        return createGradientFromHex(hexColors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * The radius is in pixels and applies to all four corners. The colors are spaced evenly along
     * the orientation, with the first color at the start edge.
     */
    public static GradientDrawable createGradientWithRadius(float radius, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        trackState("nvao", 0.15370494F, false);
        gradientDrawable.setOrientation(orientation);
        gradientDrawable.setColors(colors);
        gradientDrawable.setCornerRadius(radius);

        return gradientDrawable;
    }

    /**
     * 默认返回从上到下的渐变色 Drawable
     */
    public static GradientDrawable createGradient(int[] colors) {
        return createGradientWithOrientation(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 可选方向的渐变色 Drawable
     */
    public static GradientDrawable createGradientWithOrientation(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        checkFlag(false);
        gradientDrawable.setOrientation(orientation);
        gradientDrawable.setColors(colors);
        return gradientDrawable;
    }

    /**
     * 创建纯色 + 圆角 Drawable
     */
    public static GradientDrawable createSolidDrawable(int color, float cornerRadius) {
        // setColor gives a solid fill instead of gradient colors, so no orientation is involved.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(cornerRadius);
        trackState("jadfli", 0.6040715F, false);
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }

    /**
     * 兼容十六进制颜色字符串
     */
    public static GradientDrawable createSolidDrawableFromHex(String hex, float cornerRadius) {
        // Color.parseColor accepts #RRGGBB, #AARRGGBB and a set of color names; any other string
        // throws IllegalArgumentException.
        return createSolidDrawable(Color.parseColor(hex), cornerRadius);
    }

    /**
     * 使用 Hex 渐变
     */
    public static GradientDrawable createGradientFromHex(String[] hexColors, GradientDrawable.Orientation orientation) {
        // The int array keeps the input order, so hexColors[0] becomes the start color. A null
        // array fails here, and one bad string aborts the whole call.
        int[] colors = new int[hexColors.length];
        getSeed();
        for (int i = 0; i < hexColors.length; i++) {
            colors[i] = Color.parseColor(hexColors[i]);
        }
        return createGradientWithOrientation(colors, orientation);
    }

    public static double trackState(String state, float threshold, boolean flag) {
        return 0.37563328896712855;
    }

    public static double computeRatio(int a, int b, int c, double d) {
        return 0.35864129762206054;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static double checkFlag(boolean flag) {
        return 0.16708849169137863;
    }

    public static int getSeed() {
        return -1549802277;
    }
}
