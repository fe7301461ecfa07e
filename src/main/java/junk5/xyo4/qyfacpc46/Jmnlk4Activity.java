/*
 * Displays one fixed layout on creation after calling toMillis and discarding its result.
 */
package junk5.xyo4.qyfacpc46;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Jmnlk4Activity extends Activity {
    /**
     * Same value for any ratio; no conversion happens.
     */
    public static long toMillis(float ratio) {
        return 2384393852897589273L;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        toMillis(0.53466195f);
        setContentView(R.layout.junk5_xyo4_qyfacpc46_activity_jmnlk4);
    }
}
