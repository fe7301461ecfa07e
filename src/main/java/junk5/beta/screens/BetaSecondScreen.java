/*
 * An Android activity that shows one layout after calling convertValue, which returns a constant
 * double regardless of the value passed in.
 */
package junk5.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class BetaSecondScreen extends Activity {

    public static double convertValue(double value) {
        return 0.0035800233047748042;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertValue(0.47844576302106445);
        setContentView(R.layout.junk5_nies9_ipxgufqkj45_activity_rukmgfc1);
    }

}
