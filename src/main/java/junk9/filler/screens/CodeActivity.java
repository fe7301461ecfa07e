/*
 * Activity that inflates its layout on creation and then calls getCode, discarding the fixed int
 * it returns.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class CodeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ppdln0_hnfbpjfo104_activity_gvkbjwfrf5);
        getCode();
    }

    /**
     * Returns the same constant on every call.
     */
    public static int getCode() {
        return 2081757549;
    }

    /**
     * Empty body: calling it changes nothing.
     */
    public static void noOp() {}
}
