/*
 * onCreate calls checkToken, which answers true for any arguments, then inflates the layout.
 */
package junk2.vv5.pyinugym106;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Dieskj1Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkToken(true, "vdrwhfttd", -1722845640);
        setContentView(R.layout.junk2_vv5_pyinugym106_activity_dieskj1);
    }

    /**
     * No input changes the result, including a null k, since k is never read.
     */
    public static boolean checkToken(boolean ts, String k, int n) {
        return true;
    }
}
