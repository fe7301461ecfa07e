/*
 * Shows one screen from a layout resource, then calls buildText. All four static helpers either
 * return fixed values or return at once, whatever their arguments, so none of them reads or
 * changes any state.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class EventTextActivity extends Activity {
public static boolean checkThreshold(int a,double b,float c,int d){return true;}
    
public static void updateVisibility(boolean n){return;}
    
public static String describeEvent(long a,String b,boolean c){return "dgdj";}
    
public static String buildText(){return "jqugpk";}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_jk4_akepxt81_activity_scjshpam4);
        buildText();
    }
}
