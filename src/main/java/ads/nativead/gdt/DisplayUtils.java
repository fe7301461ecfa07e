/*
 * Converts density-independent units to screen pixels and reads the screen width, both from the
 * context's display metrics. The other helpers return fixed values and affect no result.
 */
package ads.nativead.gdt;

import android.content.Context;

public class DisplayUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        computeFactor(-194326178786929710L, 0.25938964f, true);
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel, e.g. 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) ((dp * density) + 0.5f);
    }

    public static double computeFactor(long seed, float value, boolean flag) {
        return 0.03957261746266505d;
    }

    public static double computeRate(long seed, String name, String tag, String label) {
        return 0.10724079380548479d;
    }
}
