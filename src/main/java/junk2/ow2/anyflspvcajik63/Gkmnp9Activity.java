/*
 * Sets the layout and then calls isEnabled, whose result is unused; onCreate does not reach the
 * remaining helpers.
 */
package junk2.ow2.anyflspvcajik63;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Gkmnp9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ow2_anyflspvcajik63_activity_gkmnp9);
        isEnabled();
    }
    
    public static double getWeight() {
        return 0.6932304298472626;
    }
    
    /**
     * Returns true for every input, without comparing value against low and high.
     */
    public static boolean matchesRange(int low, int high, long value) {
        return true;
    }
    
    public static boolean isEnabled() {
        return true;
    }
    
    /**
     * Ignores both strings and the count, and returns a constant.
     */
    public static String joinParts(String first, String second, int count) {
        return "ifvbpyctam";
    }
}
