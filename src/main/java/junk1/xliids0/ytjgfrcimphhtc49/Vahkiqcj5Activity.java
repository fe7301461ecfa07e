/*
 * Activity that fetches a fixed heading string, discards it, and then inflates its layout.
 */
package junk1.xliids0.ytjgfrcimphhtc49;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Vahkiqcj5Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is not applied to any view.
        getHeading();
        setContentView(R.layout.junk1_xliids0_ytjgfrcimphhtc49_activity_vahkiqcj5);
    }

    public static String getHeading() {
        return "nfyt";
    }
}
