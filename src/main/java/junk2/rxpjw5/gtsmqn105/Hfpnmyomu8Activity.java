/*
 * Displays one screen: onCreate calls getStamp and then sets the layout. The four static helpers
 * ignore their arguments: getStamp, computeTax and getFraction return fixed numbers and isValid
 * always returns true, so no input can change their results.
 */
package junk2.rxpjw5.gtsmqn105;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Hfpnmyomu8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStamp(false, true);

        setContentView(R.layout.junk2_rxpjw5_gtsmqn105_activity_hfpnmyomu8);

    }

    public static long getStamp(boolean identity, boolean rand) {
        return 8241093943761554686L;
    }

    public static boolean isValid(double key, boolean status, float rate) {
        return true;
    }

    public static double computeTax(float score) {
        return 0.17494616369846971;
    }

    public static float getFraction(double total, boolean distance, boolean interests, boolean result) {
        return .16059452f;
    }
}
