/*
 * An Android activity that calls getStatus, discards the returned string and inflates its layout;
 * isCompleted returns true for any start, end and index.
 */
package junk8.xlww5.abcsnxwyvjjat113;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Gfijkeauf3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStatus();
        setContentView(R.layout.junk8_xlww5_abcsnxwyvjjat113_activity_gfijkeauf3);
    }

    public static String getStatus() {
        String status = "hturlqbhwt";
        return status;
    }

    public static boolean isCompleted(long start, final int index, long end) {
        return true;
    }

}
