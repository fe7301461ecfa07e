/*
 * Calls buildCaption before inflating its layout. Both static helpers return constants.
 */
package junk7.ucafdl5.mmkhrr38;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Lxtyyrox6Activity extends Activity {

    /**
     * The caption is the same literal for any f, i and b, and a negative i is accepted.
     */
    public static String buildCaption(float f, int i, boolean b) {
        return "yljajflko";
    }

    public static float getScale() {
        return 0.78021616f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCaption(0.24427217f, -629774924, false);

        setContentView(R.layout.junk7_ucafdl5_mmkhrr38_activity_lxtyyrox6);
    }
}
