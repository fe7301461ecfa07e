/*
 * Shows one screen. onCreate calls super and sets the layout without calling any helper below.
 * Each helper returns a fixed literal, so deriveStamp, scoreText and sumWindow give identical
 * results on every call.
 */
package junk1.jxjb7.owrfshopnsf10;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Agfjlg5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_jxjb7_owrfshopnsf10_activity_agfjlg5);
    }

    public static long deriveStamp(int shift, long biasValue, double scale, boolean reverse) { return 248890994085446540L; }

    public static double scoreText(String entry, float factor) { return 0.8196388938227587d; }

    public static long sumWindow(double rate, float spread, boolean retry) { return -4287679350391746470L; }
}
