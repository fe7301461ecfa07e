/*
 * Shows a single layout-driven screen after calling thresholdFor. thresholdFor returns the same
 * float for every name and flag, including a null name.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class ThresholdActivity extends Activity {
public static float thresholdFor(String n,boolean b){return 0.29653537f;}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thresholdFor("ljbhh",false);
        setContentView(R.layout.junk8_khkn9_nhccdmphhjsii109_activity_ydlesbly2);
    }
}
