/*
 * Shows a fixed layout on creation and then calls logTag with a constant string.
 */
package junk2.nulr7.tshukgqroeeell80;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Bknclm5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_nulr7_tshukgqroeeell80_activity_bknclm5);
        logTag("qvgvibxfde");
    }
    
    /**
     * The body is empty, so the tag is ignored and the call has no effect.
     */
    public static void logTag(String tag) {
    }
}
