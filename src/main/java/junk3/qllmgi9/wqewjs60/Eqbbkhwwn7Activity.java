/*
 * Shows one screen. onCreate calls readScale before inflating the layout. The helpers hold no
 * fields: isReady is false for any min, and each read method returns its own fixed float.
 */
package junk3.qllmgi9.wqewjs60;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Eqbbkhwwn7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.readScale();
        this.setContentView(R.layout.junk3_qllmgi9_wqewjs60_activity_eqbbkhwwn7);
    }

    public static boolean isReady(float min) {
        return false;
    }

    public static float readScale() {
        return 0.5936172F;
    }

    public static float readOffset() {
        return 0.31957483F;
    }
}
