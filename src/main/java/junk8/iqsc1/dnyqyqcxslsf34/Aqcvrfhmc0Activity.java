/*
 * Calls getTag on creation, discards its fixed string, and then shows the screen's layout; getTag
 * returns the same literal on every call.
 */
package junk8.iqsc1.dnyqyqcxslsf34;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

@SuppressWarnings("unused")
public class Aqcvrfhmc0Activity extends Activity {
    // run junk tasks on screen create
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTag();
        setContentView(R.layout.junk8_iqsc1_dnyqyqcxslsf34_activity_aqcvrfhmc0);
    }

    public static String getTag() {
        return "rtgx";
    }
}
