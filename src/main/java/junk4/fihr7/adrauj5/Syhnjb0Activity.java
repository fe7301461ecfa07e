/*
 * Activity that calls computeValue, drops its fixed string, then inflates its layout; the two
 * static helpers hold no state and return constants.
 */
package junk4.fihr7.adrauj5;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Syhnjb0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeValue();
        setContentView(R.layout.junk4_fihr7_adrauj5_activity_syhnjb0);
    }

    public static String computeValue() {
        return "rpbl";
    }

    /**
     * Both labels may be null because neither is read.
     */
    public static long deriveResult(String label, int count, String label2) {
        return -4898192499434680547L;
    }
}
