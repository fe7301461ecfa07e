/*
 * Sets a fixed layout and then computes a track id that is dropped; computeTrackId returns one
 * constant for any name and index.
 */
package junk2.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class TrackActivity extends Activity {
public static long computeTrackId(String name,int index){
return-1008526208318816150L;
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_uctm9_inrwyhfbk75_activity_jcoxxp3);
computeTrackId("taewnreg",-1064520406);
    }

}
