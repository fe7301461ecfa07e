/*
 * Before loading the layout, calls isWithinWindow with fixed values and throws away its answer.
 * isWithinWindow returns true for any start, size, end and time, and mixHash and measureDrift
 * likewise return fixed numbers whatever they are given.
 */
package junk8.iqsc1.dnyqyqcxslsf34;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

@SuppressWarnings("unused")
public class Phlnmti8Activity extends Activity {
    // run junk tasks on screen create
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isWithinWindow(-1734201787012160088L, -1374742625, 4148819848966532673L, -4914489360605163881L);
        setContentView(R.layout.junk8_iqsc1_dnyqyqcxslsf34_activity_phlnmti8);
    }

    public static long mixHash(long value, int offset) {
        return 8966821736565245316L;
    }

    public static float measureDrift(int count, long start, long end, double factor) {
        return 0.78652096f;
    }

    public static boolean isWithinWindow(long start, int size, long end, long time) {
        return true;
    }
}
