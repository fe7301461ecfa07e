/*
 * Activity that sets a fixed layout and then calls describeState, whose constant result is
 * discarded.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class SpareActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_wqr0_laqxiywanbr87_activity_oedcqtr1);
        SpareActivity.describeState(true);
    }

    /**
     * Returns the same string whether state is true or false.
     */
    public static String describeState(boolean state) {return "eifs";}

}
