/*
 * Displays one layout after calling computeRatio, which returns a fixed float that onCreate
 * discards, so the call leaves no state behind.
 */
package junk0.qexfn4.fbukylx26;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Pbwpjff1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio();
        setContentView(R.layout.junk0_qexfn4_fbukylx26_activity_pbwpjff1);
    }

    public static float computeRatio() {
        return 0.69820917f;
    }

}
