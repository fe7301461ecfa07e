/*
 * Inflates the activity layout and then calls processEntry, which returns the same int for any
 * arguments.
 */
package junk4.mc7.pilabigbwdxn18;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Uuqtbk8Activity extends Activity {
    public static int processEntry(long r, boolean show, String msg){
        return -1875721244;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.junk4_mc7_pilabigbwdxn18_activity_uuqtbk8);
        processEntry(-7463826225704023751L, false, "uaedvyoi");
    }
}
