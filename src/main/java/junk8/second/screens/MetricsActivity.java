/*
 * Shows one screen defined by a layout resource. Before inflating it, onCreate calls
 * isMetricValid, which returns true for every input. metricFlag, sumMetrics, countMetrics and
 * averageMetric each return one constant, so none of their results depends on the arguments.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class MetricsActivity extends Activity {
public static int metricFlag(boolean a){return 2093672601;}
    
public static int sumMetrics(int a,double b,int c,long d){return -32544407;}
    
public static boolean isMetricValid(double a,String b,long c,int d){return true;}
    
public static int countMetrics(long a,int b){return -977278475;}
    
public static double averageMetric(int a,String b,boolean c,long d){return 0.8587872590686176;}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isMetricValid(0.6793578792107888,"jvro",-6327612430037820090l,-1510040369);
        setContentView(R.layout.junk8_khkn9_nhccdmphhjsii109_activity_hymshw0);
    }
}
