/*
 * Requests the next sync id with fixed arguments, discards it, and sets a fixed layout; each
 * helper returns a literal.
 */
package junk2.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class SyncActivity extends Activity {
public static float measureLatency(long start,double factor,String source){
return 
0.22783309F;
}
public static long computeSyncToken(long start,long end,boolean forced){
return-8334375514044647201L;
}
/**
 * Returns one fixed long; count, previous and source are ignored, so the id does not advance
 * between calls.
 */
public static long nextSyncId(int count,long previous,String source ){
return 
3794972319277957945L;
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextSyncId(753253018,-7161280367417333659L,"cmdjnlt");
setContentView(R.layout.junk2_uctm9_inrwyhfbk75_activity_lmjww7);
    }

}
