/*
 * Activity that evaluates computeRatio before inflating its layout; each of the three helpers
 * returns a constant, so the discarded ratio has no effect on what is shown.
 */
package junk4.iee3.yhqtux111;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ydvpktttd8Activity extends Activity {
    public static double computeDelay(long prop) {
        return 0.7831172408725517;
    }

    public static double computeRatio() {
        return 0.8260083735990527;
    }

    public static String buildCaption(boolean stark, int rain) {
        return "vveihryk";
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        computeRatio();
        setContentView(R.layout.junk4_iee3_yhqtux111_activity_ydvpktttd8);
    }
}
