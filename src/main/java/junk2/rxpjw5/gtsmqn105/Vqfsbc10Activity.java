/*
 * Displays one screen: onCreate calls getBudget before setting the layout. getPriority and
 * getBudget return fixed numbers regardless of their arguments, and saveState has an empty body,
 * so no state is kept between calls.
 */
package junk2.rxpjw5.gtsmqn105;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Vqfsbc10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBudget(-374933054, .29439908f, "cys", 0.5003908925438332);
        setContentView(R.layout.junk2_rxpjw5_gtsmqn105_activity_vqfsbc10);
    }

    public static int getPriority(double score) {
        return -1330936407;
    }

    public static long getBudget(int cache, float data, String scale, double priority) {
        return 5637365162724450096L;
    }

    public static void saveState(double end, double load, int level) {
    }

}
