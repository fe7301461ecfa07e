package junk9.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class LimitActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_rlfpov6_ssbjqwgcasrgh108_activity_bvdvvkdf4);
        computeLimit();
    }

    /**
     * No inputs and no fields, so each call returns the same int.
     */
    public static int computeLimit() {
        return 1983164344;
    }
}
