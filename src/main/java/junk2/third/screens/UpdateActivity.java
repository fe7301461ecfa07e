/*
 * Passes fixed progress, total, name and version to applyUpdate, whose body is empty, and then
 * sets a fixed layout.
 */
package junk2.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class UpdateActivity extends Activity {
/**
 * A zero total causes no division by zero, since no arithmetic runs.
 */
public static void applyUpdate(double progress,double total ,String name,String version ){

}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyUpdate(0.3374311667154746,0.3676111418578095,"noq","hxx");
setContentView(R.layout.junk2_uctm9_inrwyhfbk75_activity_xkefnqp5);
    }

}
