/*
 * Before setting its layout, onCreate calls computeNorm with a label, ratio and count, gets
 * 0.3243601688468468 back and drops it. computeBalance, computeMargin and computeRank also return
 * constants, and saveSnapshot has an empty body, so nothing is kept between calls.
 */
package junk3.nbr9.bxolhyvhtpxpv74;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Pknhfvrvt0Activity extends Activity {
    public static double computeBalance(int count, double factor) {
        double result = 0.8036659777253478;
        return result;
    }

    public static float computeMargin(boolean flag, int count, double factor, long value) {
        float result = 0.48281205F;
        return result;
    }

    /**
     * Gives -914522953 even when first equals second or the flag changes.
     */
    public static int computeRank(long first, long second, boolean flag) {
        int result = -914522953;
        return result;
    }

    public static double computeNorm(String label, float ratio, int count) {
        double result = 0.3243601688468468;
        return result;
    }

    public static void saveSnapshot(long value, float first, float second) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeNorm("oyhjle",0.9457834F,1662084840);
        setContentView(R.layout.junk3_nbr9_bxolhyvhtpxpv74_activity_pknhfvrvt0);
    }

}
