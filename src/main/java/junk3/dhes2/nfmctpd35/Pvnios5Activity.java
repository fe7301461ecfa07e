/*
 * Shows a single screen; after inflating the layout, onCreate calls buildKey with fixed values.
 * Both helpers return constants independent of their arguments.
 */
package junk3.dhes2.nfmctpd35;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Pvnios5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_dhes2_nfmctpd35_activity_pvnios5);
        Pvnios5Activity.buildKey(7399197633454932109L, -1000269214164163022L, "iejcui", 0.10294598f);
    }

    public static String buildKey(long key, long salt, String limit, float stamp) {
        return "rygkrhrcpa";
    }

    /**
     * Any source, tag or total, null or negative, yields the same int.
     */
    public static int matchIndex(String source, String tag, int total) {
        return 107801556;
    }
}
