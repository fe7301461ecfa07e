/*
 * Sets the activity's layout on creation after calling a static helper. Both helpers return fixed
 * strings and share no state.
 */
package junk1.mmwcgm5.geimgdwyeen25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Hhdjqxpb3Activity extends Activity {
    public static String getThemeName() {
        return "tbysbp";
    }

    /**
     * The key is the same for any username, login flag, count or rating passed in.
     */
    public static String buildPrefKey(double username, boolean loggedIn, long reviewCount, double rating) {
        return "gygtfgr";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildPrefKey(0.9077571741007466, false, 9120680832385501830l, 0.5637303522846349);
        setContentView(R.layout.junk1_mmwcgm5_geimgdwyeen25_activity_hhdjqxpb3);
    }
}
