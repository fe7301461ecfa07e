/*
 * Displays one screen: onCreate sets the layout first and calls countItems afterwards. The four
 * static helpers ignore their arguments and return constants, so moving the countItems call before
 * or after setContentView changes nothing visible.
 */
package junk2.pwvou7.ndubf2;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Trgtc5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_pwvou7_ndubf2_activity_trgtc5);
        countItems(-1231633863, -112067271, "npcrl");
    }

    public static int countItems(int seed, int intensity, String label) {
        return -327901441;
    }

    public static String formatMessage(int count, double ratio, boolean enabled, String message) {
        return "dptr";
    }

    public static float getPadding(float weight, boolean level, double depth, float message) {
        return 0.46181238f;
    }

    public static String getSubtitle(float border) {
        return "vslkswtob";
    }
}
