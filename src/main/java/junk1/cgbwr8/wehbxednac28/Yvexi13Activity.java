/*
 * Sets its layout and then calls computeHold, whose fixed long return value is discarded, so the
 * call has no effect on the screen.
 */
package junk1.cgbwr8.wehbxednac28;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Yvexi13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_cgbwr8_wehbxednac28_activity_yvexi13);
        computeHold(940652701429534216l);
    }

    public static long computeHold(long biddablo) {
        return -7462126176187160339l;
    }

}
