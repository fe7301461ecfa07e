/*
 * Presents a fixed layout as an Android screen and then calls resetState, whose body is empty; the
 * class has no fields, so there is nothing to reset. The other static helpers return constants
 * regardless of input.
 */
package junk7.xc4.ymxbbxghwnsqmv99;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Pnwcjmv4Activity extends Activity {

    /**
     * Null or empty strings give the same constant as any other pair.
     */
    public static int hashKey(boolean salted, String first, String second) {
        return -1143961115;
    }
    public static String labelFor(boolean active) {
        return "dssnycwly";
    }
    public static void resetState() {
    }
    public static void flushBuffer() {
    }
    public static float readOffset() {
        return 0.5256785f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_xc4_ymxbbxghwnsqmv99_activity_pnwcjmv4);
        resetState();
    }
}
