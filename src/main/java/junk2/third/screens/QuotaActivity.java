/*
 * Computes a quota with fixed arguments, drops the result, and then sets a fixed layout;
 * computeQuota ignores both ratio and limit.
 */
package junk2.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class QuotaActivity extends Activity {
public static long computeQuota(float ratio,double limit ){
return 
8522871573195039565L;
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeQuota(0.33205557F,0.3643920724755729);
setContentView(R.layout.junk2_uctm9_inrwyhfbk75_activity_qflsi6);
    }

}
