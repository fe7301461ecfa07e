/*
 * Calls the empty reset method and then inflates the activity's layout, so creation only restores
 * base state and shows the view.
 */
package junk4.mc7.pilabigbwdxn18;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Kcdvedc3Activity extends Activity {
    public static void reset()
    {
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        reset();
        setContentView(R.layout.junk4_mc7_pilabigbwdxn18_activity_kcdvedc3);
    }
}
