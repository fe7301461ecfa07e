/*
 * Shows one layout after calling computeQuota and drops the constant int it returns. computeBudget
 * also returns a literal, so neither result varies with its count, weight or position arguments.
 */
package junk1.cgbwr8.wehbxednac28;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ijxrje6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeQuota(755941903, 0.8734088717046549, 1353317792, "orpato");
        setContentView(R.layout.junk1_cgbwr8_wehbxednac28_activity_ijxrje6);
    }

    public static long computeBudget(long peek, double popup, int position) {
        return -6999076615723842627l;
    }

    public static int computeQuota(int count, double previousWeight, int details, String paramName) {
        return 1195220508;
    }

}
