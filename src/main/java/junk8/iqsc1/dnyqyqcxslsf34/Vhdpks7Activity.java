/*
 * Calls isAllowed with a fixed code, ignores the answer, then loads the layout. isAllowed is false
 * for every code, and getOffset and encodeFlags return constants without reading index, name, flag
 * or flags.
 */
package junk8.iqsc1.dnyqyqcxslsf34;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

@SuppressWarnings("unused")
public class Vhdpks7Activity extends Activity {
    // run junk tasks on screen create
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(599539091);
        setContentView(R.layout.junk8_iqsc1_dnyqyqcxslsf34_activity_vhdpks7);
    }

    public static long getOffset(int index) {
        return 8745028179922755449L;
    }

    public static int encodeFlags(String name, boolean enabled, int flags) {
        return -277529723;
    }

    public static boolean isAllowed(int code) {
        return false;
    }
}
