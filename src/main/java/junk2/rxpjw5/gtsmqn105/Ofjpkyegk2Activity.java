/*
 * Displays one screen: onCreate calls getStartTime before the layout is set. getStartTime and
 * getDelay return fixed numbers, so the discount argument has no effect on either.
 */
package junk2.rxpjw5.gtsmqn105;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ofjpkyegk2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStartTime("fofaheo", -602262832);

        setContentView(R.layout.junk2_rxpjw5_gtsmqn105_activity_ofjpkyegk2);
    }

    public static long getStartTime(String code, int discount) {
        return 665654789980398378L;
    }

    public static float getDelay(int discount) {
        return .26456273f;
    }
}
