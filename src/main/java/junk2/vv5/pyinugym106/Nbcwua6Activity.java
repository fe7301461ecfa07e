/*
 * onCreate calls estimateWeight before inflating its activity layout.
 */
package junk2.vv5.pyinugym106;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Nbcwua6Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateWeight(0.7386771153345948, "dgmgiq", 867428034, true);
        setContentView(R.layout.junk2_vv5_pyinugym106_activity_nbcwua6);
    }

    /**
     * Returns 0.17641635516269616 for any input. str is never dereferenced, so a null string is
     * accepted.
     */
    public static double estimateWeight(double level, String str, int ts, boolean flag) {
        return 0.17641635516269616;
    }
}
