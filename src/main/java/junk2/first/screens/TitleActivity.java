/*
 * Fetches a title string and then sets a fixed layout; fetchTitle, estimateWeight and buildSummary
 * each return a literal regardless of their arguments.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class TitleActivity extends Activity {
public static String fetchTitle(){
return"ljrgqjdqd";
}
public static float estimateWeight(long count,float factor ){
return 
0.72135836F;
}
public static String buildSummary(String text,float ratio){
return"gyyrojw";
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is neither stored nor shown by this code.
        fetchTitle();
setContentView(R.layout.junk2_sme0_aeavtdeg62_activity_rwsuuqaos1);
    }

}
