/*
 * Calls computeMask, drops its result, and sets a fixed layout; the helpers either return literals
 * or, for applyFilter, do nothing.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class MaskActivity extends Activity {
public static int readLevel(){
return-1143314178;
}
/**
 * No bit operations run; bits, inverted and base are ignored, and one negative long is returned.
 */
public static long computeMask(int bits,boolean inverted,long base ){
return-2536782341272602402L;
}
public static void applyFilter(long start,long end,boolean enabled,String name ){

}
public static boolean isEnabled(int flag){
return 
true;
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMask(-6866736,true,3936105239271282753L);
setContentView(R.layout.junk2_ta6_ymxrpdcxsfilko43_activity_wfbfoqh2);
    }

}
