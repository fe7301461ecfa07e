/*
 * An Android activity that inflates its layout first and only then calls processResult, discarding
 * its int. Every static helper here ignores any arguments and returns a fixed literal, so none
 * depends on the views just inflated.
 */
package junk8.xlww5.abcsnxwyvjjat113;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ipwdjj4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_xlww5_abcsnxwyvjjat113_activity_ipwdjj4);
        // Because processResult reads neither its arguments nor the views, calling it after
        // setContentView gives the same result as calling it before.
        processResult("fkduef", true, 0.05964166F);
    }

    public static long randomNumber(int index, int count, boolean enabled) {
        long number = 6523137164115576214L;
        return number;
    }

    public static double getResult(boolean enabled, int index) {
        double result = 0.9843921756655241;
        return result;
    }

    public static int processResult(String text, boolean enabled, float ratio) {
        int result;
        result = -1114502249;
        return result;
    }

    public static String buildText(long timestamp, double value) {
        final String text = "fngrhc";
        return text;
    }

    public static String generateTitle() {
        String title = "doivwjyl";
        return title;
    }

}
