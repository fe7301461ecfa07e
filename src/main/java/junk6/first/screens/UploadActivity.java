/*
 * Reads getUploadProgress and drops the value, then shows the screen's layout. The progress is the
 * same float whether or not active is set.
 */
package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class UploadActivity extends Activity {

    public static float getUploadProgress(boolean active) {
        return 0.69763136F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getUploadProgress(false);
        setContentView(R.layout.junk6_oq6_aweqkmmfhjj79_activity_uevinjee4);
    }
}
