/*
 * Inflates the activity's layout and then calls warmUp, which has an empty body; measureOffset
 * returns one fixed double for any arguments.
 */
package junk3.ykoypp9.qsyinhiendd98;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Qksjgkyxi6Activity extends Activity {

    public static double measureOffset(String value, long cast, int count, float step) {
        return 0.5615063004795655;
    }

    public static void warmUp() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ykoypp9_qsyinhiendd98_activity_qksjgkyxi6);
        warmUp();
    }
}
