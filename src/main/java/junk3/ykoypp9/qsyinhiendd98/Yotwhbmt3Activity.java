/*
 * Inflates the layout, then calls startTimestamp, which returns a fixed long rather than reading
 * any clock; the value is discarded.
 */
package junk3.ykoypp9.qsyinhiendd98;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Yotwhbmt3Activity extends Activity {

    public static long startTimestamp() {
        return 1268328902983865461L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ykoypp9_qsyinhiendd98_activity_yotwhbmt3);
        startTimestamp();
    }
}
