/*
 * An Android activity that calls fetchDetails, discards the string and inflates its layout. Each
 * static helper ignores its arguments: three return fixed literals and updateStatus has an empty
 * body.
 */
package junk8.xlww5.abcsnxwyvjjat113;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ucmqaj10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchDetails(-465984167, "vfyk", 0.8732667359057031);
        setContentView(R.layout.junk8_xlww5_abcsnxwyvjjat113_activity_ucmqaj10);
    }

    public static long addRecord(int index, double value, String key, int count) {
        long record = -2926021062831824109L;
        return record;
    }

    /**
     * Returns the same string for every id, so two different ids cannot be told apart by this
     * result.
     */
    public static String formatId(long id) {
        return "dnttkc";
    }

    public static String fetchDetails(int index, String key, double value) {
        String details;
        details = "snufbkooyv";
        return details;
    }

    public static void updateStatus(float width, float height, float ratio, int index) {
    }

}
