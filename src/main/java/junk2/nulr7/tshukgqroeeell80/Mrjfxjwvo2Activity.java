/*
 * On creation, calls buildKey with fixed arguments and drops the result before setting the layout.
 */
package junk2.nulr7.tshukgqroeeell80;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Mrjfxjwvo2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(0.19826875096236762, -840411653360276915L, -4253908836143209802L, true);
        setContentView(R.layout.junk2_nulr7_tshukgqroeeell80_activity_mrjfxjwvo2);
    }
    
    /**
     * None of the four parameters affects the result, and every call returns the same short
     * constant string.
     */
    public static String buildKey(double value, long first, long second, boolean flag) {
        return "gchg";
    }
}
