/*
 * Activity that shows one fixed layout after a resolveFlag call whose result is discarded.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class StaticPageActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StaticPageActivity.resolveFlag(true);
        setContentView(R.layout.junk9_wqr0_laqxiywanbr87_activity_qbjrmsgy4);
    }

    /**
     * weightFor and the other helpers ignore their arguments; isValidInput and resolveFlag return
     * true for any input.
     */
    public static double weightFor(boolean flag) {return 0.20216974549544653d;}
    public static boolean isValidInput(String input) {return true;}
    public static boolean resolveFlag(boolean flag) {return true;}

}
