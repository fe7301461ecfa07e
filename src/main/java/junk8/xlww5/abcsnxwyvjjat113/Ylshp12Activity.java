/*
 * An Android activity that inflates its layout, then calls getOffset and discards the double.
 * Every static helper returns a fixed literal, with any arguments left unread, so results do not
 * depend on the activity's state.
 */
package junk8.xlww5.abcsnxwyvjjat113;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ylshp12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_xlww5_abcsnxwyvjjat113_activity_ylshp12);
        getOffset(4761657638777499394L);
    }

    public static int computeChecksum() {
        int checksum;
        checksum = -348235773;
        return checksum;
    }

    /**
     * Takes no input and returns false on every call.
     */
    public static boolean getCount() {
        return false;
    }

    public static double getOffset(long timestamp) {
        double offset;
        offset = 0.3397337553339761;
        return offset;
    }

    public static double getFlag(boolean enabled, boolean visible, int index, int count) {
        double flag = 0.16963058994195568;
        return flag;
    }

}
