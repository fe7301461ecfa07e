/*
 * An Android screen that calls normalizeLevel in onCreate, before setContentView, and then shows
 * its layout; both static helpers return literals.
 */
package junk9.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class LevelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeLevel(false,0.102400255157715);
        setContentView(R.layout.junk9_suap9_qtlct96_activity_xevqgopa1);
    }

    /**
     * The result does not depend on level or clamp: an input of 0.1024 gives the same value as any
     * other level.
     */
    public static double normalizeLevel(boolean clamp,double level) {
        double normalized = 0.4006867211586208;
        return normalized;
    }

    /**
     * Reports true for every value, and also for a null name.
     */
    public static boolean checkThreshold(float value,String name) {
        boolean exceeded = true;
        return exceeded;
    }
}
