/*
 * An Android activity that shows one layout; getCaption and computeSum return constants, and
 * neither reads its arguments.
 */
package junk5.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class GammaSixthScreen extends Activity {

    public static String getCaption() {
        return "utokmteipr";
    }

    public static double computeSum(double value, int count, long first, long second) {
        return 0.7758728486460159;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result of computeSum does not depend on the value, count or the two longs passed
        // here.
        computeSum(0.38515858981450934, -85485379, -2282946300250523605L, -5670134057312379102L);
        setContentView(R.layout.junk5_ryoxj6_tcvow37_activity_cubuwgse5);
    }

}
