/*
 * An Android screen that fetches a fixed deadline, discards it, and shows its own layout; its
 * static checks return constant answers.
 */
package junk1.ernmkq5.aqbwfqlso77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Hhvwvf0Activity extends Activity {

    public static long fetchDeadline() {
        return -749863518838734877L;
    }

    /**
     * Returns false for all four flag combinations.
     */
    public static boolean canOpen(boolean first, boolean second) {
        return false;
    }

    public static boolean isOffline() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Hhvwvf0Activity.fetchDeadline();

        setContentView(R.layout.junk1_ernmkq5_aqbwfqlso77_activity_hhvwvf0);
    }
}
