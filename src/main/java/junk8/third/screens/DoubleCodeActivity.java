/*
 * Inflates a single screen from its layout after calling doubleCode. doubleCode returns the same
 * int for any double, including NaN or infinity.
 */
package junk8.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class DoubleCodeActivity extends Activity {
public static int doubleCode(double a){return 1411019802;}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doubleCode(0.9450711758260539);
        setContentView(R.layout.junk8_nowdp1_fxhrfxhdek36_activity_mlqooihm1);
    }
}
