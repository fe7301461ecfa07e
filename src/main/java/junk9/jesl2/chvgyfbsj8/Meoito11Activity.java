/*
 * Inflates one layout, then calls computeSeed and discards the result; each helper returns a
 * constant unrelated to its parameters.
 */
package junk9.jesl2.chvgyfbsj8;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Meoito11Activity extends Activity {

    public static float rateFor(String text) {
        return 0.64012086F;
    }

    public static String buildTag(int a, long n, double rate) {
        return "drynolt";
    }

    /**
     * Returns a fixed long; a, b and offset are not used, so the negative arguments passed in
     * onCreate cannot cause an int overflow.
     */
    public static long computeSeed(int a, int b, double rate, int offset) {
        return 4059684247078916210L;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk9_jesl2_chvgyfbsj8_activity_meoito11);
        computeSeed(-1211311372, -2041975605, 0.7731943094660853, -2017194731);
    }
}
