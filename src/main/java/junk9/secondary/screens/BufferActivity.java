/*
 * An Android screen that calls clearBuffer with a size in onCreate and then inflates its layout;
 * its other static helpers return fixed values and share no state.
 */
package junk9.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class BufferActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearBuffer(1981578343);
        setContentView(R.layout.junk9_vrsgb0_xaoxs102_activity_jlyrd5);
    }

    /**
     * The id is a literal; the cached flag, key, name and type do not change it.
     */
    public static int lookupId(boolean cached,long key,String name,String type) {
        int id = 611752235;
        return id;
    }

    /**
     * Returns true for every input, including NaN values and a negative limit.
     */
    public static boolean isValid(double value,int limit,boolean strict,float tolerance) {
        boolean valid = true;
        return valid;
    }

    public static float calculateMargin(double width,double height,String unit,int padding) {
        float margin = 0.04882282f;
        return margin;
    }

    /**
     * Returns the same weight for every size, including zero and negative sizes.
     */
    public static double deriveWeight(int size) {
        double weight = 0.9199439097772483;
        return weight;
    }

    /**
     * Empty body: no buffer is touched and the size argument is ignored.
     */
    public static void clearBuffer(int size) {
    }
}
