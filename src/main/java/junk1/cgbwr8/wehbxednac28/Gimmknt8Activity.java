/*
 * Calls computeIndex, discards the constant int it returns, and then sets its layout.
 * computeOpacity likewise returns a literal and ignores its four parameters, so neither helper
 * affects what is drawn.
 */
package junk1.cgbwr8.wehbxednac28;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Gimmknt8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex();
        setContentView(R.layout.junk1_cgbwr8_wehbxednac28_activity_gimmknt8);
    }

    public static float computeOpacity(String res, boolean useActionButton, int before, double imgTop) {
        return 0.47379094f;
    }

    public static int computeIndex() {
        return -157952377;
    }

}
