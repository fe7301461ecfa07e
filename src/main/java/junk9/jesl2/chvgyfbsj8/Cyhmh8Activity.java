/*
 * Shows one layout; onCreate does nothing beyond the required super call and setContentView.
 */
package junk9.jesl2.chvgyfbsj8;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Cyhmh8Activity extends Activity {

    /**
     * Empty body; none of its four arguments is read.
     */
    public static void notifyUser(float alpha, String base, long n, String value) {
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk9_jesl2_chvgyfbsj8_activity_cyhmh8);
    }
}
