/*
 * Sets the activity's layout on creation, then calls a static helper. Both helpers return
 * constants that do not depend on their arguments, such as the comment count or reply count.
 */
package junk1.mmwcgm5.geimgdwyeen25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Vwomfaf1Activity extends Activity {
    public static int getPageSize(long commentCount) {
        return 705593649;
    }

    public static long getSortKey(int expanded, double replyCount) {
        return 4351935216898047191l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_mmwcgm5_geimgdwyeen25_activity_vwomfaf1);
        getSortKey(1128509348, 0.30404664971669293);
    }
}
