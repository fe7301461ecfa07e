/*
 * Shows one screen: onCreate calls resetBuffer, whose body is empty, then sets the layout.
 * readDeadline returns one fixed negative long.
 */
package junk1.jxjb7.owrfshopnsf10;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Lhvbx0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resetBuffer();
        setContentView(R.layout.junk1_jxjb7_owrfshopnsf10_activity_lhvbx0);
    }

    public static void resetBuffer() { }

    public static long readDeadline() { return -6310441820280951595L; }
}
