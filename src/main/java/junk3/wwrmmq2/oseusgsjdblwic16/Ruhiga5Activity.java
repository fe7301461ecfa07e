/*
 * Sets one layout on creation, first calling blendLevels, which returns a constant double without
 * reading a, b, tag or base; the result is dropped.
 */
package junk3.wwrmmq2.oseusgsjdblwic16;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ruhiga5Activity extends Activity {

    public static double blendLevels(float a, float b, String tag, double base) {
        return 0.43973151169338165;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendLevels(0.9366419f,0.74693155f,"rpgry",0.5378376414936942);
        setContentView(R.layout.junk3_wwrmmq2_oseusgsjdblwic16_activity_ruhiga5);
    }
}
