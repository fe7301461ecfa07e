/*
 * Calls applyPadding and then shows its layout. applyPadding has an empty body, and isFlagged
 * returns true for any input.
 */
package junk7.ucafdl5.mmkhrr38;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Yvnpbkrt2Activity extends Activity {

    public static boolean isFlagged(String s, boolean b) {
        return true;
    }

    public static void applyPadding(float f0) {
        // Really empty method
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The call changes no view or field, so no padding is applied.
        applyPadding(0.84913224f);

        setContentView(R.layout.junk7_ucafdl5_mmkhrr38_activity_yvnpbkrt2);
    }
}
