/*
 * Calls countTicks and then sets its layout from a resource.
 */
package junk5.tiji5.gdjfdk19;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Yaupjs4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countTicks(5264408985877780921L);
        setContentView(R.layout.junk5_tiji5_gdjfdk19_activity_yaupjs4);
    }

    /**
     * The seed is ignored and nothing is counted, so every call returns the same int.
     */
    public static int countTicks(long seed) {
        return 352030595;
    }
}
