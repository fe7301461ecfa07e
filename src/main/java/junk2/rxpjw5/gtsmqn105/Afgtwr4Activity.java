/*
 * Displays one screen: onCreate sets the layout first and then calls showBanner. showBanner has an
 * empty body, so it adds nothing to the screen. getFooter and getDeadline return constants and
 * never read their parameters.
 */
package junk2.rxpjw5.gtsmqn105;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Afgtwr4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_rxpjw5_gtsmqn105_activity_afgtwr4);
        showBanner(1924985240462776564L, 0.1499725f, 0.3871104f, 0.56409365f);

    }

    public static String getFooter(double ratio, long code, int offset) {
        return "magnkrds";
    }

    public static void showBanner(long cost, float ratio, float epsilon, float voltage) {
    }

    public static long getDeadline(boolean limit, double length, float speed, long offset) {
        return -7908603961292827047L;
    }
}
