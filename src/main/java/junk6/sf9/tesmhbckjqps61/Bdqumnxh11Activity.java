/*
 * Presents one screen from its layout after calling showMessage. That method's body is empty, so
 * the call displays nothing.
 */
package junk6.sf9.tesmhbckjqps61;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Bdqumnxh11Activity extends Activity {

    // ==================== COMMON INITIALIZATION ====================
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing this text has no effect, because no field or view receives it.
        showMessage("txnvkuq");
        setContentView(R.layout.junk6_sf9_tesmhbckjqps61_activity_bdqumnxh11);
    }

    // ==================== UTILITY METHODS ====================
    public static void showMessage(String text)
    {
    }
    
    public static String readHint(boolean flag)
    {
    	return "qfw";
    }
    
    public static int computeCode(float scale)
    {
    	// Returns the same int for every scale.
    	return -719220838;
    }
}
