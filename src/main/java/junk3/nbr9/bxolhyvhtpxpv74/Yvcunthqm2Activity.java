/*
 * Calls computeCode with a literal factor, which yields 1632219799 for any double, and then sets
 * the activity's single layout. The code is not stored.
 */
package junk3.nbr9.bxolhyvhtpxpv74;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Yvcunthqm2Activity extends Activity {
    public static int computeCode(double factor) {
        return 1632219799;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode(0.2200963786230048);
        setContentView(R.layout.junk3_nbr9_bxolhyvhtpxpv74_activity_yvcunthqm2);
    }

}
