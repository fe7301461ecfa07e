/*
 * Sets a fixed layout and then reads a priority for a fixed key; the priority, volume and interval
 * helpers return literals.
 */
package junk2.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class PriorityActivity extends Activity {
/**
 * The key is never read, so every key, including null, maps to the same double.
 */
public static double readPriority(String key){
return 
0.3090403852363711;
}
public static double computeVolume(boolean muted,double level,boolean boosted){
return 
0.8504217232435736;
}
public static long computeInterval(float start,float end ){
return-2361335946522343124L;
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_uctm9_inrwyhfbk75_activity_ajeug2);
readPriority("bcfncuni");
    }

}
