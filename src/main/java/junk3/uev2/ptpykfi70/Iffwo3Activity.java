/*
 * Shows one screen from its layout after onCreate calls defaultOffset and ignores the value. Both
 * helpers return constants regardless of input.
 */
package junk3.uev2.ptpykfi70;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Iffwo3Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultOffset();
        setContentView(R.layout.junk3_uev2_ptpykfi70_activity_iffwo3);
    }

    /**
     * Any count, label or tag gives the same float, including null strings, because no argument is
     * read.
     */
    public static float measureSpacing(int count, String label, String tag) {
        return 0.6893104F;
    }

    public static float defaultOffset() {
        return 0.074512124F;
    }


}
