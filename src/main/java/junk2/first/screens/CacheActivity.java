/*
 * Shows one fixed layout when the activity is created; the static helpers ignore their arguments
 * and return constants or do nothing.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class CacheActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass call first; without it the activity fails with a
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
setContentView(R.layout.junk2_sme0_aeavtdeg62_activity_mpxjanhlh4);
    }

public static String describeRange(double start,float min,float max){
return"dhwwfmpigt";
}
public static long readTimestamp(float offset,String key ){
return 1556186004728351542L;
}
public static void refreshCache(){

}
}
