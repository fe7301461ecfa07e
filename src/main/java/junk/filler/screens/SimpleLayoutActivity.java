/*
 * Activity that shows one fixed layout. checkWindow is called first with fixed arguments, and its
 * result is discarded.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class SimpleLayoutActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SimpleLayoutActivity.checkWindow(false, -3707261360827643647l);
        setContentView(R.layout.junk9_wqr0_laqxiywanbr87_activity_wsdpkuct10);
    }

    /**
     * Returns false for any open flag and time, as isAllowed does for any code and flag.
     */
    public static boolean checkWindow(boolean open, long time) {return false;}
    public static boolean isAllowed(int code, boolean flag) {return false;}

}
