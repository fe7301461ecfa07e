/*
 * One screen whose onCreate calls limitRange and discards the double before setting the layout.
 * limitRange returns the same value for any cap, scale or reverse flag.
 */
package junk1.jxjb7.owrfshopnsf10;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Bswlcm10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        limitRange(0.5398871333787101d, false, 0.90373904f);
        setContentView(R.layout.junk1_jxjb7_owrfshopnsf10_activity_bswlcm10);
    }

    public static double limitRange(double cap, boolean reverse, float scale) { return 0.9835535403680769d; }
}
