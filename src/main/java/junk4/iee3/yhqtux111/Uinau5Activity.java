/*
 * Builds a tag string and then inflates the activity's layout when created. Every static helper
 * returns a literal of its declared type, so results never vary with input and no call order
 * matters.
 */
package junk4.iee3.yhqtux111;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Uinau5Activity extends Activity {
    public static int computeCount(){
        return -1370885021;
    }

    public static float computeWeight(long offset, String distribution, long factor){
        return 0.37693208F;
    }

    public static long computeStamp(long base, boolean variant, long min, float factor){
        return 1557286902643836428L;
    }

    public static boolean isReady(double factor){
        return true;
    }

    public static String buildTag(float scale, long bias){
        return "ibuaoaykk";
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // The tag comes back as a constant string and is not stored.
        buildTag(0.66293365F, -7016050360501231272L);
        setContentView(R.layout.junk4_iee3_yhqtux111_activity_uinau5);
    }
}
