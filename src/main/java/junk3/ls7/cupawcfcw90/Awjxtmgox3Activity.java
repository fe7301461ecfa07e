/*
 * Before setting its layout, onCreate calls computeRate with literal numbers. The rate is
 * 0.933618898845234 for any arguments, and the result is discarded.
 */
package junk3.ls7.cupawcfcw90;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Awjxtmgox3Activity extends Activity {
    public static double computeRate(float ratio, long value, int first, int second) {
        double result = 0.933618898845234;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(0.42539155F,1675273780454996256L,1796910364,1409139647);
        setContentView(R.layout.junk3_ls7_cupawcfcw90_activity_awjxtmgox3);
    }

}
