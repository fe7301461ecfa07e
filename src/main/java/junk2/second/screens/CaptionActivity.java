/*
 * Reads a title and then sets a fixed layout; readTitle and the caption, offset and tag builders
 * return literals, and clearBuffer does nothing.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class CaptionActivity extends Activity {
public static String buildCaption(long start,long end){
return"odfgxt";
}
/**
 * Returns a constant negative long; base and step are not read.
 */
public static long computeOffset(long base,int step ){
return-4256307645775360964L;
}
public static String buildTag(double value,boolean prefixed,boolean suffixed ){
return"tuvvcn";
}
public static void clearBuffer(){

}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTitle();
setContentView(R.layout.junk2_ta6_ymxrpdcxsfilko43_activity_niljsisd0);
    }

public static String readTitle(){
return"gshmi";
}
}
