/*
 * Inflates a single screen from its layout, then calls statusMessage, which returns the same
 * string for any flag, name, score or index. isStatusSet always returns false, and clearStatus
 * returns at once.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class StatusActivity extends Activity {
    
public static String statusMessage(boolean flag,String n,float sc,int i){return "xelgnetx";}
    
public static boolean isStatusSet(boolean flag){return false;}
    
public static void clearStatus(){return;}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_jk4_akepxt81_activity_tipadf0);
        statusMessage(true,"svymwla",0.04323566f,-128505633);
    }
}
