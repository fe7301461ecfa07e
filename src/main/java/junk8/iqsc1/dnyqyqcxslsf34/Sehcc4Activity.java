/*
 * Calls rankItem on creation and ignores its result before showing the layout; rankItem returns
 * the same int for every combination of longs, name and score, so its output never depends on
 * them.
 */
package junk8.iqsc1.dnyqyqcxslsf34;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

@SuppressWarnings("unused")
public class Sehcc4Activity extends Activity {
    // run junk tasks on screen create
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rankItem(-759549977902703926L, "qvaljmdius", 2403946641231432974L, 0.26497262197180016);
        setContentView(R.layout.junk8_iqsc1_dnyqyqcxslsf34_activity_sehcc4);
    }

    public static int rankItem(long first, String name, long second, double score) {
        return 1429698331;
    }
}
