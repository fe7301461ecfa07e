/*
 * Shows one screen built entirely from a layout resource in onCreate. Before that, it calls
 * computeCode, which returns the same int whatever longs and flags it is given.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class CodeActivity extends Activity {
public static int computeCode(long a,boolean b,long c,boolean d){return -741669489;}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode(-8882001806387417048l,false,3190345408427196932l,false);
        setContentView(R.layout.junk8_jk4_akepxt81_activity_trmlwhsw8);
    }
}
