/*
 * Sets the activity's layout on creation after one call to a static method. That method returns
 * the same negative long for any arguments and keeps no state.
 */
package junk1.mmwcgm5.geimgdwyeen25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Veyeqkb4Activity extends Activity {
    public static long computeTokenExpiry(float regex, double usernameLower, long emailLower, int emailMatched) {
        return -8817706196223932166l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTokenExpiry(0.39974624f, 0.40897897976344255, 6233536444314815958l, -2058259014);
        setContentView(R.layout.junk1_mmwcgm5_geimgdwyeen25_activity_veyeqkb4);
    }
}
