/*
 * Shows its layout, then calls notifyUser, whose body is empty, so no message is shown or sent.
 * computeWeight returns one constant regardless of its value and factor.
 */
package junk8.iqsc1.dnyqyqcxslsf34;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

@SuppressWarnings("unused")
public class Xaqrwjlkd5Activity extends Activity {
    // run junk tasks on screen create
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_iqsc1_dnyqyqcxslsf34_activity_xaqrwjlkd5);
        notifyUser("cfjv");
    }

    public static void notifyUser(String message) {
    }

    public static float computeWeight(double value, float factor) {
        return 0.4373905f;
    }
}
