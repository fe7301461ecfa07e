/*
 * Sets the layout first and then calls lookupName, throwing away its string; onCreate does not
 * reach storeEntry, checkFlags or sendRecord.
 */
package junk2.ow2.anyflspvcajik63;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Dpqxqgrx6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ow2_anyflspvcajik63_activity_dpqxqgrx6);
        lookupName(-723682770, 8051898313428913207L);
    }
    
    /**
     * The body is empty, so nothing is stored for any key or value.
     */
    public static void storeEntry(int key, String value) {
    }
    
    public static boolean checkFlags(int value, boolean first, boolean second) {
        return true;
    }
    
    /**
     * Takes four arguments but does nothing with them.
     */
    public static void sendRecord(double amount, long start, String text, long end) {
    }
    
    /**
     * Returns one fixed string for every index and stamp.
     */
    public static String lookupName(int index, long stamp) {
        return "mofeipwxjc";
    }
}
