/*
 * Displays a layout and then calls resetState, whose body is empty, so nothing is reset. The
 * remaining static helpers each return a fixed literal without reading their arguments.
 */
package junk0.qexfn4.fbukylx26;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Qwqvgfau3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_qexfn4_fbukylx26_activity_qwqvgfau3);
        resetState(false, 0.012280345f, 7193425026490014346l);
    }

    public static String buildTag(float minScaleY, String code) {
        return "wcm";
    }

    public static float computeScale(String methodName, long viewHeight, long x, float rotation) {
        return 0.24955821f;
    }

    /**
     * The body is empty, so any arguments are ignored and the call has no effect.
     */
    public static void resetState(boolean containsPreference, float scrollX, long startTime) {
    }

    public static int computePriority(String extension, long originalWidth, String chunk) {
        return -1481697026;
    }

}
