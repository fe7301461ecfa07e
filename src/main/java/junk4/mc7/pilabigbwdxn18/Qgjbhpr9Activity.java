/*
 * After inflating its layout, the activity calls buildHeader and discards the header. Every helper
 * returns a literal: an int, two doubles, false from isAllowed and a fixed string, whatever
 * arguments they are given.
 */
package junk4.mc7.pilabigbwdxn18;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Qgjbhpr9Activity extends Activity {
    public static int computeLimit(){
        return -855416933;
    }

    public static double computeFraction(){
        return 0.19147186183835874;
    }

    /**
     * Any combination of key, time and flag returns false.
     */
    public static boolean isAllowed(String key,float time,boolean frequency){
        return false;
    }

    public static String buildHeader(){
        return "ugwqqouag";
    }

    public static double computeMargin(String str, boolean plot){
        return 0.5642332307855429;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.junk4_mc7_pilabigbwdxn18_activity_qgjbhpr9);
        buildHeader();
    }
}
