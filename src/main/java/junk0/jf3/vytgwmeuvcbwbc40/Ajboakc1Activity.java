/*
 * Sets the activity's layout and afterwards calls getRate, whose float result is not kept.
 */
package junk0.jf3.vytgwmeuvcbwbc40;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ajboakc1Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk0_jf3_vytgwmeuvcbwbc40_activity_ajboakc1);
        
        getRate("iyfutn", false, -1175589405, "voao");
    }
    
    /**
     * None of the four arguments is read; the return is the same for every call.
     */
    public static float getRate(String name, boolean flag, int count, String label) {
        return 0.7618091F;
    }
}
