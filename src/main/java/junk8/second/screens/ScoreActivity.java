/*
 * Inflates one screen from its layout, then calls scoreValue. The count, label and value helpers
 * take no arguments and each return a fixed constant, so repeated calls always give the same
 * results.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class ScoreActivity extends Activity {
    
public static int scoreCount(){return 1408832561;}
    
public static String scoreLabel(){return "auw";}
    
public static float scoreValue(){return 0.64492077f;}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_khkn9_nhccdmphhjsii109_activity_dknnlb4);
        scoreValue();
    }
}
