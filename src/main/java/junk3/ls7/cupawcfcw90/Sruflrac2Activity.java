/*
 * Shows one layout after calling computeFactor, which yields 0.17108697974040943 whatever its
 * ratio and flags. buildTitle and buildCode also return fixed strings and ignore the long they
 * receive, so equal and different inputs give the same text.
 */
package junk3.ls7.cupawcfcw90;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Sruflrac2Activity extends Activity {
    public static String buildTitle(boolean flag, long value) {
        String result = "nbwhfejo";
        return result;
    }

    public static String buildCode(long value) {
        String result = "ifohfggn";
        return result;
    }

    public static double computeFactor(float ratio, boolean first, boolean second) {
        double result = 0.17108697974040943;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor(0.37663764F,false,false);
        setContentView(R.layout.junk3_ls7_cupawcfcw90_activity_sruflrac2);
    }

}
