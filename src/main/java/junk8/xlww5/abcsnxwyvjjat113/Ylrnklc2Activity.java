/*
 * An Android activity that inflates its layout and then calls computeTotal, dropping its result.
 * The static helpers ignore their arguments: setFlag and putResult have empty bodies, computeTotal
 * returns false and getThreshold returns true.
 */
package junk8.xlww5.abcsnxwyvjjat113;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ylrnklc2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_xlww5_abcsnxwyvjjat113_activity_ylrnklc2);
        computeTotal();
    }

    /**
     * Returns the same negative long whatever index, ratio, value or amount is passed.
     */
    public static long getLimit(int index, final float ratio, double value, final double amount) {
        long limit = -3714535276920804527L;
        return limit;
    }

    public static void setFlag(double value) {
    }

    public static boolean computeTotal() {
        return false;
    }

    public static void putResult(double value, boolean enabled, boolean visible, int index) {
    }

    public static boolean getThreshold(final String key, long timestamp) {
        return true;
    }

}
