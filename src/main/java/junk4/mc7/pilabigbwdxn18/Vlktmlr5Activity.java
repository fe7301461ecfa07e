/*
 * Sets the layout on creation and then calls computeWindow; computeRadius and computeWindow return
 * fixed values no matter what id, flag or bound they receive.
 */
package junk4.mc7.pilabigbwdxn18;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Vlktmlr5Activity extends Activity {
    public static float computeRadius(long id){
        return 0.19967002F;
    }

    public static long computeWindow(boolean s, float min){
        return -978549799393726432L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_mc7_pilabigbwdxn18_activity_vlktmlr5);
        computeWindow(true, 0.0906381F);
    }
}
