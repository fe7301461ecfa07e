/*
 * Looks up a locale with a fixed tag and fallback, drops the result, and sets a fixed layout; all
 * helpers return constants.
 */
package junk2.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class LocaleActivity extends Activity {
/**
 * The fallback argument is not returned; any tag and fallback give the same negative long.
 */
public static long lookupLocale(String tag,long fallback){
return-6540141113007949945L;
}
public static float scoreLanguage(String language,long start,long end,String region ){
return 
0.603562F;
}
public static long readVersion(boolean latest){
return-7844750764743125016L;
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupLocale("uvvp",-1516885195601900530L);
setContentView(R.layout.junk2_uctm9_inrwyhfbk75_activity_dmgbgsl1);
    }

}
