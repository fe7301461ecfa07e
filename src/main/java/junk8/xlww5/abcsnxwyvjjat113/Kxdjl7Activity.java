/*
 * An Android activity that calls canDismiss, discards its result and inflates its layout;
 * canDismiss always returns true, setInterval is empty and getError returns one fixed long for any
 * input.
 */
package junk8.xlww5.abcsnxwyvjjat113;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Kxdjl7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        canDismiss();
        setContentView(R.layout.junk8_xlww5_abcsnxwyvjjat113_activity_kxdjl7);
    }

    public static void setInterval(long start, long end) {
    }

    public static boolean canDismiss() {
        return true;
    }

    public static long getError(int index, long timestamp, int count) {
        long error = 5525518856915005050L;
        return error;
    }

}
