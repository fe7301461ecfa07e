/*
 * Calls applyOffset with fixed arguments on creation, then sets the layout.
 */
package junk2.ow2.anyflspvcajik63;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ehqlaq0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(0.08766329F, -920936616, "iqcrok");
        setContentView(R.layout.junk2_ow2_anyflspvcajik63_activity_ehqlaq0);
    }
    
    /**
     * The body is empty, so the factor, offset and text have no effect on any state.
     */
    public static void applyOffset(float factor, int offset, String text) {
    }
}
