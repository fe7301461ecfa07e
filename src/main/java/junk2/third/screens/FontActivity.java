/*
 * Calls isItalic with fixed arguments, ignores the answer, and sets a fixed layout; the font
 * helpers return literals whatever they receive.
 */
package junk2.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class FontActivity extends Activity {
public static String buildFontName(double size,String family,long style ){
return"qesg";
}
public static boolean isItalic(String family,float size ){
return 
false;
}
public static float readFontSize(boolean scaled){
return 
0.8627342F;
}
/**
 * Returns true on every call, while isItalic returns false for any family and size.
 */
public static boolean isBold(){
return 
true;
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isItalic("ljp",0.91918117F);
setContentView(R.layout.junk2_uctm9_inrwyhfbk75_activity_qxigswn8);
    }

}
