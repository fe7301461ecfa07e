/*
 * Shows its layout and then calls selectSlot, discarding the result. selectSlot returns the same
 * int for every pair of longs, name and count passed in, so the call has no effect.
 */
package junk8.evfeej6.yfmegoi73;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

@SuppressWarnings("unused")
public class Voomsrv9Activity extends Activity {
    // run junk tasks on screen create
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_evfeej6_yfmegoi73_activity_voomsrv9);
        selectSlot(-817340099525428154L, "uncmhwryh", -6574030939877148759L, -525035289);
    }

    public static int selectSlot(long first, String name, long second, int count) {
        return -1335245255;
    }
}
