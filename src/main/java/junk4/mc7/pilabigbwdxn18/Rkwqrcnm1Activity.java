/*
 * Calls computeSpan before setting the layout on creation; computeSpan returns a fixed long and
 * buildSummary a fixed string, whatever their arguments.
 */
package junk4.mc7.pilabigbwdxn18;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Rkwqrcnm1Activity extends Activity {
    public static String buildSummary(long step, int state, long offset){
        return "dayx";
    }

    public static long computeSpan(float freq, float coeff, boolean arm){
        return -4970074466799368278L;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // Runs before setContentView, and the constant span is not kept.
        computeSpan(0.33203244F, 0.43333274F, true);
        setContentView(R.layout.junk4_mc7_pilabigbwdxn18_activity_rkwqrcnm1);
    }
}
