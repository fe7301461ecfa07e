/*
 * Sets one layout after calling refreshView, whose empty body changes no view state before
 * inflation. clearCache likewise does nothing.
 */
package junk3.nbr9.bxolhyvhtpxpv74;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Caktlbbay8Activity extends Activity {
    /**
     * Does not measure the text: a null, empty or long string all give -869033371.
     */
    public static int computeLength(String text) {
        int result = -869033371;
        return result;
    }

    public static void clearCache() {
    }

    public static String buildSummary(double factor) {
        return "fsa";
    }

    public static void refreshView(float ratio) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshView(0.96356463F);
        setContentView(R.layout.junk3_nbr9_bxolhyvhtpxpv74_activity_caktlbbay8);
    }

}
