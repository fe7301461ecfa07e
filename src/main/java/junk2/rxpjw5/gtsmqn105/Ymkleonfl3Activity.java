/*
 * Displays one screen: onCreate calls getSeed and then sets the layout. getSeed and getAngle each
 * return a constant and never read any of their parameters, such as limit, total or base.
 */
package junk2.rxpjw5.gtsmqn105;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ymkleonfl3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSeed(4647871546475050747L, 0.6912872119078396, "rgi", false);
        setContentView(R.layout.junk2_rxpjw5_gtsmqn105_activity_ymkleonfl3);
    }

    public static float getAngle(boolean first, long root, boolean limit, double base) {
        return .45594555f;
    }

    public static long getSeed(long limit, double total, String value, boolean key) {
        return 148962048831689788L;
    }

}
