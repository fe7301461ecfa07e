package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class InputActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_qhymx9_lvjbsrng86_activity_mpdvr6);
    }

    /**
     * Returns false for every input, including a null prefix, so nothing passed to it is reported
     * valid.
     */
    public static boolean validateInput(String prefix, int delayMs, double videoDur, float photoDur) {
        return false;
    }
}
