/*
 * An Android activity that sets one layout as its content; computeBlend and getTag return
 * constants without reading their arguments or any fields.
 */
package junk5.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class BetaFifthScreen extends Activity {

    public static double computeBlend(String text, double first, double second, long seed) {
        return 0.7493374271593184;
    }

    public static String getTag(long seed) {
        return "lajossv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_nies9_ipxgufqkj45_activity_dyfamaqk4);
        // This runs after the layout is set, and the computeBlend call changes nothing on screen.
        computeBlend("vrxonr", 0.10306509511609074, 0.5965609333945395, 1711466896428769891L);
    }

}
