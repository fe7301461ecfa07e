/*
 * Calls isReady, which always returns false, and discards that answer before showing the layout,
 * so nothing on this screen waits on readiness.
 */
package junk8.iqsc1.dnyqyqcxslsf34;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

@SuppressWarnings("unused")
public class Ffoomq2Activity extends Activity {
    // run junk tasks on screen create
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk8_iqsc1_dnyqyqcxslsf34_activity_ffoomq2);
    }

    public static boolean isReady() {
        return false;
    }
}
