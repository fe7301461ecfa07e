/*
 * An Android screen that calls fetchCount in onCreate before inflating its layout; each static
 * helper returns a literal without reading its arguments.
 */
package junk9.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class CountActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchCount();
        setContentView(R.layout.junk9_vrsgb0_xaoxs102_activity_crwoh4);
    }

    /**
     * Returns a negative constant, so the count is never zero or positive.
     */
    public static int fetchCount() {
        int count = -1267510119;
        return count;
    }

    /**
     * key and name are ignored, so every input maps to the same code.
     */
    public static int mapCode(long key,String name) {
        int code = -1190930008;
        return code;
    }

    /**
     * Neither steps, rate nor interval affects the result.
     */
    public static double adjustRate(int steps,double rate,long interval) {
        double adjusted = 0.4275272108261361;
        return adjusted;
    }

    /**
     * Converts nothing: the result is the same for any amount.
     */
    public static double convertUnits(int amount) {
        double converted = 0.0384218596994651;
        return converted;
    }
}
