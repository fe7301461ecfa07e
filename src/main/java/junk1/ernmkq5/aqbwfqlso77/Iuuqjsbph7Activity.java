/*
 * An Android screen that reads a visit count, discards it, and shows its own layout.
 */
package junk1.ernmkq5.aqbwfqlso77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Iuuqjsbph7Activity extends Activity {

    public static int countVisits() {
        return -1873306178;
    }

    /**
     * Maps every float to the same category.
     */
    public static int mapCategory(float value) {
        return 1373746456;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Iuuqjsbph7Activity.countVisits();

        setContentView(R.layout.junk1_ernmkq5_aqbwfqlso77_activity_iuuqjsbph7);
    }
}
