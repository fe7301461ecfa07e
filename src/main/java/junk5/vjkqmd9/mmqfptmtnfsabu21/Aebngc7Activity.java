/*
 * Displays one fixed layout on creation; its static helpers ignore their arguments and return
 * constants.
 */
package junk5.vjkqmd9.mmqfptmtnfsabu21;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Aebngc7Activity extends Activity {
    /**
     * Gives 74111766 for any input.
     */
    public static int computeScore(double d, int i, double d2) {
        return 74111766;
    }

    public static String getLabel() {
        return "hxkbvm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_vjkqmd9_mmqfptmtnfsabu21_activity_aebngc7);
        // The result is discarded, so this call changes nothing.
        computeScore(0.7624651660606921d, 595601155, 0.8999296849930984d);
    }
}
