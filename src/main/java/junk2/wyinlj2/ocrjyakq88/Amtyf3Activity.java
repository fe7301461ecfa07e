/*
 * onCreate inflates the layout first, then calls pickSlot with fixed arguments.
 */
package junk2.wyinlj2.ocrjyakq88;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Amtyf3Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_wyinlj2_ocrjyakq88_activity_amtyf3);
        pickSlot("ppdmwlh", 0.14492825356066263, "xqi", 780673351);
    }

    /**
     * Returns one negative constant whatever suffix, s, str and limit hold.
     */
    public static int pickSlot(String suffix, double s, String str, int limit) {
        return -1023890180;
    }
}
