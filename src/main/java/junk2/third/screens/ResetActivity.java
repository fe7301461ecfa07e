/*
 * Sets a fixed layout and then reads a reset code that is not kept; clearHistory has an empty
 * body, and readRetention returns a constant.
 */
package junk2.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class ResetActivity extends Activity {
public static String readResetCode(){
return"ujsnkcdnt";
}
public static long readRetention(){
return 
4059743246267002524L;
}
public static void clearHistory(){

}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_uctm9_inrwyhfbk75_activity_qjikyebee0);
readResetCode();
    }

}
