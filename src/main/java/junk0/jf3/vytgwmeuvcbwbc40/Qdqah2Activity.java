/*
 * Loads the activity's layout and then calls getHeader, ignoring its string; flush and getQuota
 * are not called and return nothing or a constant.
 */
package junk0.jf3.vytgwmeuvcbwbc40;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Qdqah2Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk0_jf3_vytgwmeuvcbwbc40_activity_qdqah2);
        
        getHeader(false, true, 0.043937683F, 121825665);
    }
    
    public static String getHeader(boolean first, boolean second, float size, int count) {
        return "eosbonp";
    }
    
    /**
     * Returns at once; none of the three flags is read and nothing is written.
     */
    public static void flush(boolean first, boolean second, boolean third) {
        return;
    }
    
    public static int getQuota(int count, boolean flag, float factor, double scale) {
        return -1344566279;
    }
}
