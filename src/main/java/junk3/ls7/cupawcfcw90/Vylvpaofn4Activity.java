/*
 * Inflates its layout, then calls isAllowed with a negative count. The answer is true for that and
 * every other input, and it is not kept.
 */
package junk3.ls7.cupawcfcw90;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Vylvpaofn4Activity extends Activity {
    public static boolean isAllowed(int count, boolean flag, float ratio) {
        boolean result = true;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ls7_cupawcfcw90_activity_vylvpaofn4);
        isAllowed(-1416951708,false,0.8734213F);
    }

}
