/*
 * Queries isActive, which always yields false, then sets the activity's layout; computeMode
 * returns a constant whatever flags it receives.
 */
package junk4.iee3.yhqtux111;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ymrvwe1Activity extends Activity {
    public static boolean isActive(){
        return false;
    }

    public static int computeMode(boolean blood, boolean fire){
        return 341438572;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        isActive();
        setContentView(R.layout.junk4_iee3_yhqtux111_activity_ymrvwe1);
    }
}
