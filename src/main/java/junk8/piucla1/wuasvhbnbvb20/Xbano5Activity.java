/*
 * Shows one screen and then calls getScaleFactor, dropping its fixed double; runEmptyTask has an
 * empty body and is not called from onCreate.
 */
package junk8.piucla1.wuasvhbnbvb20;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Xbano5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_piucla1_wuasvhbnbvb20_activity_xbano5);
        getScaleFactor(true);
    }

    public static void runEmptyTask() {
    }

    public static double getScaleFactor(boolean strict) {
        return 0.9766494740841625;
    }
}
