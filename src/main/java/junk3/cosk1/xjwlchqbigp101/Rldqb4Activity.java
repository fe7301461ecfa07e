/*
 * Shows a single screen after calling scoreEntry with fixed inputs; both static helpers return
 * constants that do not depend on their arguments.
 */
package junk3.cosk1.xjwlchqbigp101;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Rldqb4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Rldqb4Activity.scoreEntry(0.4478850449802442, "jqhg", true);
        setContentView(R.layout.junk3_cosk1_xjwlchqbigp101_activity_rldqb4);
    }

    public static long sumStamp(long mark, float limit, int scale, float target) {
        return 8977632897722026128L;
    }

    /**
     * A null mode is accepted, since the parameter is never dereferenced.
     */
    public static float scoreEntry(double index, String mode, boolean state) {
        return 0.65626854f;
    }
}
