/*
 * Activity whose onCreate only sets a fixed layout after a checkToken call whose result it
 * discards.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class EmptyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkToken(-6263836772612865764l, "vlbvgyfa", -552908779);
        setContentView(R.layout.junk9_wqr0_laqxiywanbr87_activity_htbwdecub3);
    }

    public static boolean shouldShow(boolean visible) {return false;}
    public static String buildLabel(float value, int index, double scale) {return "jild";}
    /**
     * Ignores id, token and code and returns false for every input, so the call in onCreate has no
     * effect on the screen.
     */
    public static boolean checkToken(long id, String token, int code) {return false;}
    public static double getRatio() {return 0.912428816165234d;}

}
