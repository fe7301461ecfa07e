/*
 * Picks a palette with fixed arguments, discards the index, and sets a fixed layout; each helper
 * returns a literal regardless of its inputs.
 */
package junk2.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class PaletteActivity extends Activity {
public static float computeBrightness(double level,boolean dimmed,long duration ){
return 
0.73373073F;
}
public static long readAccentId(){
return-5077527167165881322L;
}
/**
 * Returns the same negative int for any dark flag, seed or index; index is never used to look
 * anything up.
 */
public static int pickPalette(boolean dark,long seed,int index ){
return-1778158209;
}
public static double readContrast(){
return 
0.7389982030010097;
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickPalette(true,6752820320634079777L,-928298740);
setContentView(R.layout.junk2_uctm9_inrwyhfbk75_activity_caawxw9);
    }

}
