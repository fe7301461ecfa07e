/*
 * An Android activity that inflates a single layout; saveRecord writes nothing, while getLimit and
 * parseValue return constants without parsing or checking their input.
 */
package junk5.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class GammaTenthScreen extends Activity {

    public static void saveRecord(long start, double value, long end, String record) {
    }

    public static int getLimit() {
        return -107801870;
    }

    public static float parseValue(String text) {
        return 0.20425498f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLimit returns a fixed negative int and sets nothing.
        getLimit();
        setContentView(R.layout.junk5_ryoxj6_tcvow37_activity_scpsnnqy9);
    }

}
