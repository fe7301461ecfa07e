/*
 * Shows a layout-based screen, and onCreate calls isDisabled before inflating it. isEnabled always
 * returns true and isDisabled always returns false.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class FlagActivity extends Activity {
public static boolean isEnabled(){return true;}

public static boolean isDisabled(){return false;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isDisabled();
        setContentView(R.layout.junk8_jk4_akepxt81_activity_aawwahax1);
    }
}
