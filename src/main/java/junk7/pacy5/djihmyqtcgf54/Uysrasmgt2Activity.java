/*
 * Calls getLabel and then inflates its layout. The three static helpers return a fixed float or
 * string and ignore their arguments.
 */
package junk7.pacy5.djihmyqtcgf54;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Uysrasmgt2Activity extends Activity {

    /**
     * Both string parameters may be null because neither is dereferenced.
     */
    public static float blendColor(boolean b, float f, String s, String s0) {
        return 0.3286752f;
    }

    public static String getLabel() {
        return "wxmlwfpfio";
    }

    public static float sampleWeight(boolean b, String s, float f, long l) {
        return 0.58082104f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel();

        setContentView(R.layout.junk7_pacy5_djihmyqtcgf54_activity_uysrasmgt2);
    }
}
