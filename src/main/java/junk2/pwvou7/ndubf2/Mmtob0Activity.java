/*
 * Displays one screen: onCreate calls getCode before the layout is set. getName, getScore and
 * getCode each return a fixed value regardless of their arguments, so calling them in any order
 * gives the same results.
 */
package junk2.pwvou7.ndubf2;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Mmtob0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCode(3577830116373167174L, false, .035991788f);
        setContentView(R.layout.junk2_pwvou7_ndubf2_activity_mmtob0);
    }

    public static String getName(int value) {
        return "cjckdp";
    }

    public static float getScore(String key, String value) {
        return .59521157f;
    }

    public static int getCode(long offset, boolean delta, float limit) {
        return -875048552;
    }
}
