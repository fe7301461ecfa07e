/*
 * An Android screen that calls a title formatter, discards the fixed string it returns, and then
 * shows its own layout.
 */
package junk1.cldgu2.irhmhcmwnucip83;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Kcafajwlq10Activity extends Activity {

    /**
     * Returns the same string for any arguments, including null.
     */
    public static String formatTitle(String first, String second, int count) {
        return "fmtd";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Kcafajwlq10Activity.formatTitle("xyvwpa","oorttssu",-303936072);

        setContentView(R.layout.junk1_cldgu2_irhmhcmwnucip83_activity_kcafajwlq10);
    }
}
