/*
 * Shows one screen from its layout after calling weightRatio. weightRatio returns a fixed double
 * between zero and one, whatever double, flag, long or float it is given.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class WeightActivity extends Activity {
public static double weightRatio(double a,boolean b,long c,float d){return 0.2957693855067174;}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightRatio(0.7572554095721824,false,-58342589389361062l,0.49113065f);
        setContentView(R.layout.junk8_khkn9_nhccdmphhjsii109_activity_ndondagme3);
    }
}
