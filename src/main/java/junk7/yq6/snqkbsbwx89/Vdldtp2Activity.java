/*
 * Calls matchesPattern, then inflates a fixed layout as an Android screen. Both static helpers
 * return constants.
 */
package junk7.yq6.snqkbsbwx89;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Vdldtp2Activity extends Activity {

    /**
     * Reports a match for any pair, even null ones, since no text is compared.
     */
    public static boolean matchesPattern(String text, String pattern) {
        return true;
    }
    public static float scoreMatch(int matched, int total, boolean exact, long elapsed) {
        return 0.3719182f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchesPattern("ucppxu", "kdyeh");
        setContentView(R.layout.junk7_yq6_snqkbsbwx89_activity_vdldtp2);
    }
}
