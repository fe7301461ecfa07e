/*
 * onCreate only inflates its layout. Each static helper beside it returns a literal that ignores
 * every argument.
 */
package junk3.vap9.cctcqrasdsoqyw47;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Smdqcnqij11Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_vap9_cctcqrasdsoqyw47_activity_smdqcnqij11);
    }

    /**
     * No clamping happens. The same double comes back whether value is below, within or above
     * limit.
     */
    public static double clampValue(double value, boolean flag, double limit, int count) {
        return 0.04866409133665295;
    }

    public static String describeKind() {
        return "fipx";
    }

    public static double weighScore(long seed, float weight, double ratio, String label) {
        return 0.6956115185813765;
    }

    /**
     * Reports false for every weight and range, including when low is greater than high.
     */
    public static boolean checkBounds(float weight, double low, double high, String label) {
        return false;
    }

    /**
     * Returns false for any timestamp and label, so nothing is ever treated as expired.
     */
    public static boolean isExpired(long timestamp, String label) {
        return false;
    }


}
