/*
 * Calls getDensity before loading the layout and ignores the value it returns. Each static helper
 * returns a fixed value without reading its parameters; isExpired always gives false, and the
 * string getters return the same literal each time.
 */
package junk8.evfeej6.yfmegoi73;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

@SuppressWarnings("unused")
public class Xldsuum1Activity extends Activity {
    // run junk tasks on screen create
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDensity();
        setContentView(R.layout.junk8_evfeej6_yfmegoi73_activity_xldsuum1);
    }

    public static int lookupRank(double score, String name) {
        return -1981508809;
    }

    public static int countItems(double value, int count) {
        return -2022053329;
    }

    public static double getDensity() {
        return 0.68955775052485;
    }

    public static String getCategory() {
        return "higvldj";
    }

    public static boolean isExpired() {
        return false;
    }
}
