/*
 * Sets the activity's layout on creation after one call to getNextSlot. Both static helpers take
 * no input and return the same constant on every call, so the slot never advances.
 */
package junk1.no7.ukfmcrohiygjg59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Yxkyge2Activity extends Activity {
    public static long getNextSlot() {
        return -1909936264805406824l;
    }

    public static float getSlotWeight() {
        return 0.112116694f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNextSlot();
        setContentView(R.layout.junk1_no7_ukfmcrohiygjg59_activity_yxkyge2);
    }
}
