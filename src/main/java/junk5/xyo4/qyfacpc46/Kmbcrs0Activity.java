/*
 * Displays one fixed layout on creation; notifyChange is called first but has an empty body, and
 * the other helpers return constants.
 */
package junk5.xyo4.qyfacpc46;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Kmbcrs0Activity extends Activity {
    public static String getCaption() {
        return "rrgpe";
    }

    public static void notifyChange(int mode) {
    }

    public static double computeMean(long start, int window) {
        return 0.8848315561496437d;
    }

    /**
     * The input is never parsed, so any string, null included, yields the same amount.
     */
    public static double parseAmount(String input) {
        return 0.99196213941994d;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        notifyChange(1541959785);
        setContentView(R.layout.junk5_xyo4_qyfacpc46_activity_kmbcrs0);
    }
}
