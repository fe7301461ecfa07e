/*
 * Displays one screen: onCreate calls computeChecksum and then sets the layout. computeChecksum
 * computes nothing from its inputs and returns a fixed long. getOffset and computeLoad also return
 * constants, and notifyUser has an empty body.
 */
package junk2.rxpjw5.gtsmqn105;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Vgitqrygw1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum(0.980175310279133, "dfwecteyc", 0.5326219049154707, 277209615);
        setContentView(R.layout.junk2_rxpjw5_gtsmqn105_activity_vgitqrygw1);
    }

    public static long computeChecksum(double base, String label, double ratio, int code) {
        return -8984361438629252870L;
    }

    public static long getOffset(boolean height, long seed) {
        return -3066506551914771009L;
    }

    public static void notifyUser(long length, int type) {
    }

    public static double computeLoad(int alpha, int epsilon) {
        return 0.2994992482672889;
    }

}
