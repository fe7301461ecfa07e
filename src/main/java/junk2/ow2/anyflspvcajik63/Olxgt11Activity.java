/*
 * After setting the layout, calls mergeText with two strings and two weights and discards the
 * result; onCreate does not call acceptsInput or pickWeight.
 */
package junk2.ow2.anyflspvcajik63;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Olxgt11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ow2_anyflspvcajik63_activity_olxgt11);
        mergeText("gxvnwim", 0.08538091F, "gok", 0.56903213F);
    }
    
    /**
     * The inputs are not combined, so any strings and weights give the same fixed string.
     */
    public static String mergeText(String first, float firstWeight, String second, float secondWeight) {
        return "kdqhiqiadd";
    }
    
    /**
     * Returns true for any text, including null, and for any factor.
     */
    public static boolean acceptsInput(String text, float factor) {
        return true;
    }
    
    /**
     * Neither the ints nor the flags change the constant it returns.
     */
    public static float pickWeight(int first, boolean firstFlag, int second, boolean secondFlag) {
        return 0.834353F;
    }
}
