/*
 * Displays one screen: onCreate calls getLimit before setting the layout. getLimit and getRate
 * return fixed numbers whatever they are passed, and syncData has an empty body, so none of them
 * touch shared state.
 */
package junk2.rxpjw5.gtsmqn105;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Fdkgjkaq9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLimit(3388061186574538379L, true);
        setContentView(R.layout.junk2_rxpjw5_gtsmqn105_activity_fdkgjkaq9);
    }

    public static int getLimit(long count, boolean height) {
        return 30258165;
    }

    public static void syncData(long width, double count) {
    }

    public static float getRate(boolean degrees) {
        return .30803406f;
    }
}
