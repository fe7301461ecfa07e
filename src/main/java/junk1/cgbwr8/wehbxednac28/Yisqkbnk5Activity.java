/*
 * Calls computeMaxAge with literal arguments, ignores the long it returns, then sets its layout;
 * the helper's result never varies with its inputs.
 */
package junk1.cgbwr8.wehbxednac28;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Yisqkbnk5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMaxAge(false, 662161334946467424l, 68859479);
        setContentView(R.layout.junk1_cgbwr8_wehbxednac28_activity_yisqkbnk5);
    }

    public static long computeMaxAge(boolean percentageA, long fixedWidthS, int percentageB) {
        return 8869766157156783243l;
    }

}
