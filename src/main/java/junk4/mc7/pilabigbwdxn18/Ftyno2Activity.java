/*
 * On creation, the activity calls computeRating and then applies its layout. Each helper,
 * including the two string builders, returns a hardcoded value independent of its arguments, and
 * nothing is stored between calls.
 */
package junk4.mc7.pilabigbwdxn18;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ftyno2Activity extends Activity {
    public static long computeTimestamp(String tag, float min){
        return -8044515995506640473L;
    }

    public static String buildName(long level, int h, int w){
        return "jraft";
    }

    public static int computeRating(boolean visible, double scale){
        return 1508973599;
    }

    public static String buildTitle(){
        return "bbqflig";
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        computeRating(false, 0.34344039028991735);
        setContentView(R.layout.junk4_mc7_pilabigbwdxn18_activity_ftyno2);
    }
}
