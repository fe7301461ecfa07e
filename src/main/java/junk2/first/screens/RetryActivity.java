/*
 * Sets a fixed layout after calling shouldRetry, which returns false for every attempt and force
 * value.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class RetryActivity extends Activity {
public static boolean shouldRetry(int attempt,boolean force ){
return 
false;
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not kept.
        shouldRetry(774202753,true);
setContentView(R.layout.junk2_sme0_aeavtdeg62_activity_ucbekrfen6);
    }

}
