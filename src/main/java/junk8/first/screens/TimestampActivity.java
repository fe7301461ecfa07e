/*
 * Shows a screen built from one layout after calling currentTimestamp. Both timestamp helpers
 * return fixed longs, so parseTimestamp gives the same value for any string, including null.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class TimestampActivity extends Activity {
    
public static long currentTimestamp(){return 8596028286609490324l;}
    
public static long parseTimestamp(String s){return -4354247571200162618l;}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentTimestamp();
        setContentView(R.layout.junk8_jk4_akepxt81_activity_vocgevm2);
    }
}
