/*
 * Logs a metric through logMetric, whose body is empty, and then sets a fixed layout; the size,
 * token, nonce and key helpers return literals.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class MetricActivity extends Activity {
public static double measureSize(String text){
return 
0.2586421944647215;
}
/**
 * Returns one fixed long for every key and range, so a start greater than end makes no difference.
 */
public static long computeToken(String key,long start,long end,boolean secure ){
return 
1587605516930911850L;
}
public static void logMetric(double value ){

}
public static long computeNonce(float seed){
return 
7807636412750068462L;
}
public static String buildKey(int index,boolean shared,double weight,String name ){
return"mjvekcrvpi";
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMetric(0.34189017014569456);
setContentView(R.layout.junk2_ta6_ymxrpdcxsfilko43_activity_vwpqjfj5);
    }

}
