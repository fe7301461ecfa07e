/*
 * Activity that inflates its layout and then calls defaultTitle, whose fixed string is not used to
 * set any title; the other helpers also return constants regardless of input.
 */
package junk3.ykoypp9.qsyinhiendd98;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Phixwhdt8Activity extends Activity {

    public static String makeSuffix(float width, boolean flag) {
        return "tjjj";
    }

    public static float stretchFactor(long cast, int offset, boolean flag, double index) {
        return 0.20474833f;
    }

    public static String defaultTitle() {
        return "ketb";
    }

    public static boolean isActiveState() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ykoypp9_qsyinhiendd98_activity_phixwhdt8);
        defaultTitle();
    }
}
