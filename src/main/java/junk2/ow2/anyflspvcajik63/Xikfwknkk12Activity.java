/*
 * Calls getOffset while creating the activity, discarding the long, and then sets the layout;
 * onCreate does not use the other helpers.
 */
package junk2.ow2.anyflspvcajik63;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Xikfwknkk12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffset();
        setContentView(R.layout.junk2_ow2_anyflspvcajik63_activity_xikfwknkk12);
    }
    
    /**
     * Returns the same long on every call.
     */
    public static long getBase() {
        return 2505719616889039844L;
    }
    
    /**
     * Ignores the int and both flags and returns a fixed string.
     */
    public static String makeCaption(int value, boolean first, boolean second) {
        return "lxyf";
    }
    
    public static long getOffset() {
        return -8469870359539866669L;
    }
    
    /**
     * Always false, and no state is read.
     */
    public static boolean isActive() {
        return false;
    }
}
