/*
 * Inflates its layout, then calls buildMessage with two doubles. The message is "vfmyfand" for any
 * pair and is discarded.
 */
package junk3.nbr9.bxolhyvhtpxpv74;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Uejgl1Activity extends Activity {
    public static String buildMessage(double first, double second) {
        String result = "vfmyfand";
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_nbr9_bxolhyvhtpxpv74_activity_uejgl1);
        buildMessage(0.9073834663949338,0.09612625300695277);
    }

}
