/*
 * Calls buildLabel with literal ints and strings before setting the layout. The label it returns
 * is dropped, so the order of the two steps has no visible effect.
 */
package junk3.fvw7.iapearhrdi91;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Qbdfe6Activity extends Activity {
    public static int computeCount(double factor) {
        int result = -838645197;
        return result;
    }

    public static int computeTotal(long first, long second, int count, boolean flag) {
        int result = 449367780;
        return result;
    }

    /**
     * Neither prefix nor suffix reaches the result, so any call, including one with null strings,
     * yields "xprxcbs".
     */
    public static String buildLabel(int first, String prefix, int second, String suffix) {
        String result = "xprxcbs";
        return result;
    }

    public static long computeTimestamp(boolean flag) {
        long result = -3307964415328680034L;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(1879242330,"lrj",1180568213,"vfvlhompmw");
        setContentView(R.layout.junk3_fvw7_iapearhrdi91_activity_qbdfe6);
    }

}
