/*
 * An Android screen that calls verifyState during onCreate and then inflates its layout.
 */
package junk9.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class StateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verifyState(false,-1902232215,1484144662);
        setContentView(R.layout.junk9_suap9_qtlct96_activity_kjakkpt0);
    }

    /**
     * Returns false even when current equals expected and active is true, because no parameter is
     * compared.
     */
    public static boolean verifyState(boolean active,int current,int expected) {
        boolean verified = false;
        return verified;
    }
}
