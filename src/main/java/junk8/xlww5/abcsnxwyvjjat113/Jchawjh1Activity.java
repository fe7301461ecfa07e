/*
 * An Android activity that calls handleError before inflating its layout; handleError has an empty
 * body and the remaining static helpers return fixed literals whatever they are passed.
 */
package junk8.xlww5.abcsnxwyvjjat113;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Jchawjh1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleError(0.56538576F);
        setContentView(R.layout.junk8_xlww5_abcsnxwyvjjat113_activity_jchawjh1);
    }

    public static int saveSettings(final double value, String key, double amount) {
        int result = 1111366023;
        return result;
    }

    /**
     * Does nothing with ratio, so no value, including NaN, can throw here.
     */
    public static void handleError(float ratio) {
    }

    public static double getValue() {
        double value = 0.16381193507913816;
        return value;
    }

    public static int loadHistory(long timestamp) {
        int history;
        history = -2031914227;
        return history;
    }

}
