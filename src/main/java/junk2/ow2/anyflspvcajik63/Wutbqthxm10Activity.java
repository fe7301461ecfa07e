/*
 * Loads the layout, then calls mixValues with fixed ints and floats and ignores the result;
 * onCreate does not reach the other four helpers.
 */
package junk2.ow2.anyflspvcajik63;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Wutbqthxm10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ow2_anyflspvcajik63_activity_wutbqthxm10);
        mixValues(1336505746, 0.9031753F, 0.7841102F, 1616665420);
    }
    
    /**
     * Returns a fixed long for any text and factor.
     */
    public static long findOffset(String text, float factor) {
        return -2528923456305437928L;
    }
    
    /**
     * The two floats are not mixed, so any inputs give the same float.
     */
    public static float mixValues(int start, float first, float second, int end) {
        return 0.3198591F;
    }
    
    /**
     * Returns true without checking the count or text against the bounds.
     */
    public static boolean checkBounds(double low, double high, int count, String text) {
        return true;
    }
    
    /**
     * The body is empty, so the event is neither sent nor kept.
     */
    public static void reportEvent(float value, long stamp, String name) {
    }
    
    /**
     * Ignores all three longs and the count, and returns a fixed string.
     */
    public static String buildToken(long first, long second, long third, int count) {
        return "cytx";
    }
}
