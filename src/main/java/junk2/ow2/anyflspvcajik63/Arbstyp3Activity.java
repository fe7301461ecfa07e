/*
 * Calls readCounter while creating the activity and discards the value, then sets the layout;
 * onCreate does not use toTimestamp or formatMessage.
 */
package junk2.ow2.anyflspvcajik63;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Arbstyp3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCounter();
        setContentView(R.layout.junk2_ow2_anyflspvcajik63_activity_arbstyp3);
    }
    
    /**
     * The int argument is ignored, so the same long comes back for any value.
     */
    public static long toTimestamp(int value) {
        return -7690919874146681856L;
    }
    
    public static long readCounter() {
        return 4575762702596971447L;
    }
    
    /**
     * All four inputs are ignored and a fixed string is returned.
     */
    public static String formatMessage(boolean flag, long stamp, float factor, int count) {
        return "hqohkva";
    }
}
