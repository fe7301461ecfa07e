/*
 * An Android activity that calls loadHistory, which ignores its double and returns a fixed int,
 * drops that result and then inflates its layout.
 */
package junk8.xlww5.abcsnxwyvjjat113;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Opbwtreb6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadHistory(0.8514971561925725);
        setContentView(R.layout.junk8_xlww5_abcsnxwyvjjat113_activity_opbwtreb6);
    }

    public static int loadHistory(double value) {
        int history;
        history = -548602259;
        return history;
    }

}
