/*
 * Calls the empty scheduleTick with a fixed seed and then inflates its layout.
 */
package junk5.tiji5.gdjfdk19;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Pwdwxdr2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scheduleTick(-726147395411455104L);
        setContentView(R.layout.junk5_tiji5_gdjfdk19_activity_pwdwxdr2);
    }

    /**
     * The body is empty, so no timer or callback outlives onCreate.
     */
    public static void scheduleTick(long seed) {

    }
}
