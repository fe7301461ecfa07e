/*
 * Shows one screen; onCreate calls runPlaceholderTask, whose body is empty, before setting the
 * layout, so the call changes no state.
 */
package junk8.piucla1.wuasvhbnbvb20;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Qhmmimt11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        runPlaceholderTask();
        setContentView(R.layout.junk8_piucla1_wuasvhbnbvb20_activity_qhmmimt11);
    }

    public static void runPlaceholderTask() {
    }
}
