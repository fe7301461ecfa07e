/*
 * Sets a fixed layout first and then calls computeZoom, whose result is dropped; the other helpers
 * return literals or have empty bodies.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class ZoomActivity extends Activity {
public static void applyTint(float alpha,String color,long duration,float strength ){

}
public static float measureBlur(boolean horizontal,boolean vertical,long radius ){
return 
0.075131476F;
}
public static long hashUrl(String url){
return-8012079299448566452L;
}
public static void flushCache(){

}
/**
 * Returns the same float for any level, because the double argument is never read.
 */
public static float computeZoom(double level){
return 
0.7366716F;
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ta6_ymxrpdcxsfilko43_activity_xagbbqqj4);
computeZoom(0.6637525175945069);
    }

}
