/*
 * Sets fixed left and right volume levels through an empty method before showing a fixed layout;
 * readVolumeLabel returns a literal.
 */
package junk2.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class VolumeActivity extends Activity {
public static String readVolumeLabel(){
return"yvtnw";
}
/**
 * Nothing is stored.
 */
public static void setVolumeLevels(double left,double right ){

}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setVolumeLevels(0.3310220714262274,0.31263552684049434);
setContentView(R.layout.junk2_uctm9_inrwyhfbk75_activity_vnsaioyjq10);
    }

}
