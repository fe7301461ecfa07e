/*
 * Activity that calls getRatio and sets its layout; getRatio, isValid and getLabel each return a
 * fixed value, and isValid accepts every mode.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class RatioActivity extends Activity {

    public static float getRatio() {
        return 0.71151304F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getRatio only returns a constant, so this call leaves no state behind.
        getRatio();
        setContentView(R.layout.junk0_efflgw6_atvpykqdnqyac69_activity_aqecgcb4);
    }

    public static boolean isValid(int mode) {
        return true;
    }

    public static String getLabel() {
        return "utvqymrj";
    }
}
