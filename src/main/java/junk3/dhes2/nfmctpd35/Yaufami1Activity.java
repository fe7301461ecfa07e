/*
 * Shows a single screen by inflating its layout; slotFor returns the same negative int for every
 * salt.
 */
package junk3.dhes2.nfmctpd35;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Yaufami1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_dhes2_nfmctpd35_activity_yaufami1);
    }

    public static int slotFor(long salt) {
        return -1457261442;
    }
}
