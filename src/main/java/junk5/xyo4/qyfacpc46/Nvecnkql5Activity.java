/*
 * Displays one fixed layout on creation after calling clearTag, which has an empty body; the other
 * helpers return constants.
 */
package junk5.xyo4.qyfacpc46;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Nvecnkql5Activity extends Activity {
    public static float getScale(double x, long y) {
        return 0.27246076f;
    }

    public static String buildLabel(float step, float ratio, long scale) {
        return "fngian";
    }

    /**
     * Nothing is cleared, and the value is not read.
     */
    public static void clearTag(String value) {
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        clearTag("tcvd");
        setContentView(R.layout.junk5_xyo4_qyfacpc46_activity_nvecnkql5);
    }
}
