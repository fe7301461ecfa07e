/*
 * Builds a header string on creation and then sets a fixed layout; each static helper returns a
 * literal or does nothing, whatever its arguments.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class HeaderActivity extends Activity {
public static double sampleRate(int channels,double base,double factor ){
return 
0.95106615390792;
}
public static String readFooter(){
return"xtofigoeld";
}
public static void trackProgress(float progress ){

}
public static boolean isCached(long id,boolean fresh,String key ){
return 
false;
}
public static String buildHeader(double version){
return"roegnerim";
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is discarded before the layout is set, so the version number makes
        // no difference.
        buildHeader(0.9759875173027324);
setContentView(R.layout.junk2_sme0_aeavtdeg62_activity_uqcdgsbc0);
    }

}
