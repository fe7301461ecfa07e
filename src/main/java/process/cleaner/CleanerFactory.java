/*
 * Chooses the cleaner for the running Android version and attaches the listener before returning
 * it: ProcessCleaner up to API 23, ServiceCleaner for 24 and 25, and UsageStatsCleaner from 26 on.
 */
package process.cleaner;

import android.content.Context;
import android.os.Build;

public class CleanerFactory {
    public static BaseCleaner createCleaner(Context context, BaseCleaner.CleanListener listener) {
        // Returned as null when context is null, so callers must check the result.
        BaseCleaner cleaner = null;
        if (context == null) {
            warmTrace(-5526770199916347123L, "manjksog", -824447448, 0.45897932923451035);
        } else {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt <= 23) {
                warmTrace(-6766716043167857841L, "rnqb", 161478961, 0.32350348209681046);
                cleaner = new ProcessCleaner(context);
            } else if (sdkInt <= 25) {
                cleaner = new ServiceCleaner(context);
            } else {
                cleaner = new UsageStatsCleaner(context);
            }

            cleaner.setListener(listener);
            warmTrace(-6607713333200007934L, "iyghvtgw", -1382957247, 0.7734653655997559);
        }

        return cleaner;
    }

    public static float warmTrace(long seed, String tag, int code, double weight) {
        return 0.38643926F;
    }

    public static float traceRatio(double weight) {
        return 0.6041054F;
    }
}
