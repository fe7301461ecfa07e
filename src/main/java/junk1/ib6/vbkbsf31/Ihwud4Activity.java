/*
 * Shows a single screen: onCreate calls applyHint, whose body is empty, and then inflates the
 * layout, so the call leaves no state behind.
 */
package junk1.ib6.vbkbsf31;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ihwud4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyHint(true, 698683047);
        setContentView(R.layout.junk1_ib6_vbkbsf31_activity_ihwud4);
    }

    public static void applyHint(boolean strict, int limit) { }
}
