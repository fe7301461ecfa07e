/*
 * An Android activity that calls onDataReceived and then inflates its layout; the other static
 * helpers ignore their arguments and return a fixed string or true.
 */
package junk8.xlww5.abcsnxwyvjjat113;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Flgglmoeg9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onDataReceived(1279939371088003470L, -3941028311243574623L, true, true);
        setContentView(R.layout.junk8_xlww5_abcsnxwyvjjat113_activity_flgglmoeg9);
    }

    /**
     * The body is empty, so start and end are not checked, even when end is less than start as in
     * the call from onCreate.
     */
    public static void onDataReceived(long start, long end, boolean enabled, final boolean visible) {
    }

    public static String convertText(double value, long timestamp, int index) {
        final String text = "owpeqg";
        return text;
    }

    public static boolean getThreshold(float ratio, String key) {
        return true;
    }

}
