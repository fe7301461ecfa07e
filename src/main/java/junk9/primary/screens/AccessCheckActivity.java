/*
 * An Android screen that, on creation, calls a static check whose result is fixed and then shows
 * its layout; the static helpers compute nothing from their arguments.
 */
package junk9.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class AccessCheckActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkAccess(true,1064036820,false,0.3528591151483049);
        setContentView(R.layout.junk9_suap9_qtlct96_activity_dcpxgw3);
    }

    /**
     * Always returns false: every parameter is ignored, so no input makes it return true.
     */
    public static boolean checkAccess(boolean granted,int code,boolean strict,double threshold) {
        boolean allowed = false;
        return allowed;
    }

    /**
     * Has an empty body, so both durations are ignored and calling it does not pause.
     */
    public static void applyDelay(long delay,long timeout) {
    }
}
