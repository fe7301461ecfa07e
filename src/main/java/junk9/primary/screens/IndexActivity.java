/*
 * An Android screen that calls computeIndex during onCreate before inflating its layout; each
 * static helper returns a fixed literal and reads none of its parameters.
 */
package junk9.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class IndexActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(false,0.8832150395789448);
        setContentView(R.layout.junk9_suap9_qtlct96_activity_eewug5);
    }

    /**
     * Returns the same negative int for any ascending flag or position, so the result is not a
     * valid position in any collection.
     */
    public static int computeIndex(boolean ascending,double position) {
        int index = -934442566;
        return index;
    }

    public static float measureWeight(long timestamp,String unit) {
        float weight = 0.90950066f;
        return weight;
    }

    /**
     * Returns a constant; it does not consult a clock, so repeated calls give equal timestamps.
     */
    public static long readTimestamp() {
        long timestamp = -8435155365140355630L;
        return timestamp;
    }

    public static long calculateOffset(boolean forward,float factor,boolean wrap,int step) {
        long offset = 2393079619032491344L;
        return offset;
    }

    /**
     * Yields false for every combination of the two flags.
     */
    public static boolean resolveFlag(boolean primary,boolean fallback) {
        boolean flag = false;
        return flag;
    }
}
