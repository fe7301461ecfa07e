/*
 * Displays one screen: onCreate sets the layout and then calls scheduleTask, whose body is empty.
 * getStatus returns a fixed string.
 */
package junk2.rxpjw5.gtsmqn105;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Oohmawkwv5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_rxpjw5_gtsmqn105_activity_oohmawkwv5);
        scheduleTask(4478190612883920900L);

    }

    public static void scheduleTask(long rate) {
    }

    public static String getStatus() {
        return "psv";
    }


}
