/*
 * onCreate calls buildTag before inflating its layout. Both static helpers return a fixed string
 * whatever arguments they get.
 */
package junk2.vv5.pyinugym106;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Dhsmsruw4Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(true, false, 2470455212733294652L);
        setContentView(R.layout.junk2_vv5_pyinugym106_activity_dhsmsruw4);
    }

    public static String labelOf(boolean code) {
        return "ywaltjbio";
    }

    /**
     * The result is the same whatever val, enabled and ts hold.
     */
    public static String buildTag(boolean val, boolean enabled, long ts) {
        return "aooahqsh";
    }
}
