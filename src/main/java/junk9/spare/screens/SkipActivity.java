package junk9.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class SkipActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldSkip();
        setContentView(R.layout.junk9_rlfpov6_ssbjqwgcasrgh108_activity_iynqdia3);
    }

    /**
     * Returns false on every call.
     */
    public static boolean shouldSkip() {
        return false;
    }
}
