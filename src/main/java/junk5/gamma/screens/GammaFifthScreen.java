/*
 * An Android activity that calls resetCounter, whose body is empty, and then shows its single
 * layout.
 */
package junk5.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class GammaFifthScreen extends Activity {

    public static void resetCounter() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetCounter();
        setContentView(R.layout.junk5_ryoxj6_tcvow37_activity_rucxv4);
    }

}
