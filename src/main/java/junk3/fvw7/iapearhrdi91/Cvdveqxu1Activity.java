/*
 * Shows one fixed layout. Before inflating it, onCreate passes literal values to configureSession,
 * whose empty body stores nothing. The other static helpers compute nothing from their arguments
 * and each return one constant.
 */
package junk3.fvw7.iapearhrdi91;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Cvdveqxu1Activity extends Activity {
    public static void configureSession(
            float ratio,
            long start,
            long end,
            String label) {
    }

    /**
     * Gives 0.40562236F even for a zero factor or a null label, since no argument is read.
     */
    public static float computeRatio(long value, String label, double factor, String suffix) {

        return 0.40562236F;
    }

    public static long computeOffset(double factor, String label, long base, int count) {
        long result = 7085026928320769129L;
        return result;
    }

    public static boolean resolveFlag(boolean first, boolean second) {
        boolean result = false;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureSession(0.72215F,-811850654619971509L,-2726474321108793722L,"svuolmwe");
        setContentView(R.layout.junk3_fvw7_iapearhrdi91_activity_cvdveqxu1);
    }

}
