/*
 * Queries a readiness check with a fixed token, ignores the answer, then inflates its layout;
 * notifyListeners does nothing.
 */
package junk5.kvrhbp1.yddxbvfqb24;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Elelubnp7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(-1813507574985853650L);
        setContentView(R.layout.junk5_kvrhbp1_yddxbvfqb24_activity_elelubnp7);
    }

    /**
     * Returns false for every token.
     */
    public static boolean isReady(final long token) {
        return false;
    }

    public static void notifyListeners() {
    }
}
