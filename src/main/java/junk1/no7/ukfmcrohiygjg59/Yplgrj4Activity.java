/*
 * Sets the activity's layout on creation, then calls a static helper. Both helpers return
 * constants no matter what size, quality or description values they receive.
 */
package junk1.no7.ukfmcrohiygjg59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Yplgrj4Activity extends Activity {
    public static double averageStars(double titleLength, double synopsisSize, long imageSize) {
        return 0.6282977795960005;
    }

    public static String formatStars(int imageQuality, long description) {
        return "vkcjwrrl";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_no7_ukfmcrohiygjg59_activity_yplgrj4);
        formatStars(-444093137, -3499177131746209473l);
    }
}
