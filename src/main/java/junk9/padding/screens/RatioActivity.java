package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class RatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_qhymx9_lvjbsrng86_activity_bkgyncm0);
    }

    /**
     * Empty body; the weight is not stored.
     */
    public static void applyScale(float smallerWeight) {}

    public static void applyTitle(String prefix) {}

    /**
     * Returns the same float whether the flag is true or false.
     */
    public static float pickRatio(boolean seamlessConfirmDialog) {
        return 0.40688044F;
    }
}
