/*
 * Activity whose onCreate calls computeHeight, declared later in the class, before inflating its
 * layout. Each static helper returns one constant of its type whatever parameters it receives.
 */
package junk4.mc7.pilabigbwdxn18;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Spsxwtn0Activity extends Activity {
    public static int computeSize(){
        return 2146933599;
    }
    public static double computeYield(float seed, double init){
        return 0.7405530794653578;
    }
    public static int computeOffsetValue(double beet, boolean chia){
        return -1957429625;
    }
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        computeHeight(0.7645997F);
        setContentView(R.layout.junk4_mc7_pilabigbwdxn18_activity_spsxwtn0);
    }

    public static boolean isSet(int step){
        return false;
    }
    /**
     * Static, so onCreate can call it by simple name even though it is declared below.
     */
    public static double computeHeight(float seed){
        return 0.7709706654578239;
    }
}
