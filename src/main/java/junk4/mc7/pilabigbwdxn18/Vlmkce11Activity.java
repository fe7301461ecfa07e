/*
 * After the layout is inflated, the activity calls buildFooter, which yields a fixed string.
 * computeNoise and computeSalt also return constants, applyStyle does nothing and isReadable
 * always returns true, so no helper depends on another.
 */
package junk4.mc7.pilabigbwdxn18;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Vlmkce11Activity extends Activity {
    public static String buildFooter(){
        return "oparfmkumc";
    }

    public static double computeNoise(String val, float salt, boolean react, long offset){
        return 0.4028594374436295;
    }

    public static long computeSalt(long factor){
        return 9005408787867819218L;
    }

    public static void applyStyle(int range, float min, boolean pos, double roc){
    }

    public static boolean isReadable(int size, float min, int input, boolean pos){
        return true;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.junk4_mc7_pilabigbwdxn18_activity_vlmkce11);
        buildFooter();
    }
}
