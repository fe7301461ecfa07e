/*
 * Displays one screen: onCreate calls the base class, then computeWeight, before setting the
 * layout. Both static helpers ignore their arguments: computeWeight returns a fixed double and
 * logMessage has an empty body.
 */
package junk2.pwvou7.ndubf2;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ccsgqmlh3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(0.89191382317624, 0.01581037f, 3384351262589191268L);
        setContentView(R.layout.junk2_pwvou7_ndubf2_activity_ccsgqmlh3);
    }

    public static void logMessage(int offset, String label, String text, double ratio) {
    }

    public static double computeWeight(double delta, float alpha, long beta) {
        return 0.585148292529857;
    }
}
