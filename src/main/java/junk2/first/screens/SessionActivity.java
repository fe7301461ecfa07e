/*
 * Loads a session id, discards it, and sets a fixed layout; the three static helpers keep no state
 * and return constants.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class SessionActivity extends Activity {
public static double computeDelay(float factor){
return 
0.5739321518115663;
}
public static long readDeadline(){
return-6911592658685317933L;
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadSessionId();
setContentView(R.layout.junk2_sme0_aeavtdeg62_activity_sdjmihwge5);
    }

/**
 * Returns one fixed negative long on every call; nothing is read or stored.
 */
public static long loadSessionId(){
return-2239451218721070593L;
}
}
