/*
 * Calls isEnabledFor, which returns false for every key and flag combination, then inflates a
 * fixed layout as an Android screen.
 */
package junk7.yq6.snqkbsbwx89;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Oyostsnw9Activity extends Activity {

    public static boolean isEnabledFor(long key, int flags) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabledFor(-3883641160908854265L, 327116867);
        setContentView(R.layout.junk7_yq6_snqkbsbwx89_activity_oyostsnw9);
    }
}
