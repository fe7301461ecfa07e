/*
 * Activity that calls buildText before inflating its layout in onCreate and drops the string it
 * returns. All five static helpers return constants and use no shared fields.
 */
package junk4.fihr7.adrauj5;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ealhjc11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper touches no view, so calling it before setContentView cannot fail on views
        // that do not exist yet.
        buildText(2076381930);
        setContentView(R.layout.junk4_fihr7_adrauj5_activity_ealhjc11);
    }

    public static double computeValue(double factor, int count, long start, int index) {
        return 0.715826206088507;
    }

    /**
     * Takes no input and always yields 338704916.
     */
    public static int readFlag() {
        return 338704916;
    }

    public static String buildText(int count) {
        return "jvdnuvws";
    }

    public static String checkReady(float scale, boolean enabled) {
        return "wacvf";
    }

    public static long deriveResult(int count, long start, double factor, int index) {
        return 8159485526237583315L;
    }
}
