/*
 * onCreate calls measureText with a short string before inflating the layout.
 */
package junk2.wtxoi3.gmifabd42;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Tsphvqi5Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureText("lyf");
        setContentView(R.layout.junk2_wtxoi3_gmifabd42_activity_tsphvqi5);
    }

    /**
     * Gives the same double for any prefix, null included.
     */
    public static double measureText(String prefix) {
        return 0.4908353423799775;
    }
}
