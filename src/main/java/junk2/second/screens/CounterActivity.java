/*
 * Calls resetCounter, whose body is empty, and then sets a fixed layout; readCount and computeHash
 * return constants.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class CounterActivity extends Activity {
public static void resetCounter(){

}
public static long computeHash(int seed,boolean salted,String text ){
return 
78256893368618933L;
}
/**
 * Returns the same negative int on every call; the class has no counter field.
 */
public static int readCount(){
return-758691364;
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetCounter();
setContentView(R.layout.junk2_ta6_ymxrpdcxsfilko43_activity_gbdsm6);
    }

}
