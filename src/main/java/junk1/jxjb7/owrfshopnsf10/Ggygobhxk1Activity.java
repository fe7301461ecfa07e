/*
 * Displays one screen: onCreate calls averageScore, ignores the double, then inflates the layout.
 */
package junk1.jxjb7.owrfshopnsf10;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ggygobhxk1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        averageScore(-1823333199, 2922541393133629089L, 0.19218123776928142d);
        setContentView(R.layout.junk1_jxjb7_owrfshopnsf10_activity_ggygobhxk1);
    }

    public static String makeCaption(long salt, double weight, float scale) { return "fdqjyea"; }

    /**
     * Returns the same int for any columnIndex, even a negative one, because no argument is read
     * or bounds-checked.
     */
    public static int pickColumn(int columnIndex, double delta, String label, float jitter) { return 1215554769; }

    /**
     * Reports false on every call, since there is no field for it to read.
     */
    public static boolean isStale() { return false; }

    public static double averageScore(int start, long seed, double weight) { return 0.8365592380025499d; }
}
