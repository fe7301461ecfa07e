/*
 * Calls computeLoad, then inflates the activity's layout. The message builder, index, gain and
 * load helpers each return a constant, and clearState has an empty body, so no state is held or
 * cleared.
 */
package junk4.mc7.pilabigbwdxn18;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Vjcmkakej6Activity extends Activity {
    public static String buildMessage(int id, double code, float frac){
        return "sfgyjkeott";
    }

    public static int computeIndexValue(float val, boolean visible, String name, int offset){
        return 1480342493;
    }

    public static float computeGain(long offset, boolean visible){
        return 0.7327377F;
    }

    public static double computeLoad(){
        return 0.5602806525317007;
    }

    public static void clearState(){
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        computeLoad();
        setContentView(R.layout.junk4_mc7_pilabigbwdxn18_activity_vjcmkakej6);
    }
}
