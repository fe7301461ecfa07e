/*
 * An Android screen that computes a timeout, drops it, and then shows its own layout; its four
 * static helpers each return one constant regardless of the value, text or time passed.
 */
package junk1.cldgu2.irhmhcmwnucip83;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Roxpjgs8Activity extends Activity {

    public static String makeKey(int first, String text, int second) {
        return "voxbk";
    }

    public static double computeTimeout(double value, String text, long time) {
        return 0.4421560696309955;
    }

    public static String renderText(int count, boolean flag, double value, String text) {
        return "cwq";
    }

    public static float readDelay() {
        return 0.109550655f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The timeout result is unused, so these arguments can change without effect.
        Roxpjgs8Activity.computeTimeout(0.9269267544384187,"vht",5016288862763955135L);

        setContentView(R.layout.junk1_cldgu2_irhmhcmwnucip83_activity_roxpjgs8);
    }
}
