/*
 * Loads the layout, then calls toFraction and drops the float it returns; onCreate does not reach
 * the other helpers.
 */
package junk2.ow2.anyflspvcajik63;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Nasjmxjba2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ow2_anyflspvcajik63_activity_nasjmxjba2);
        toFraction(0.7103406803865182);
    }
    
    /**
     * The result is a constant: 0.71 in gives 0.94 out, and so does any other value.
     */
    public static float toFraction(double value) {
        return 0.93891335F;
    }
    
    /**
     * The body is empty, so neither the stamp nor the value is kept.
     */
    public static void notifyChange(long stamp, double value) {
    }
    
    /**
     * Reads neither the text nor the count.
     */
    public static double measureLength(String text, int count) {
        return 0.7804550143892077;
    }
    
    public static String describeId(long id) {
        return "qxokpya";
    }
}
