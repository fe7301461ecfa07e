/*
 * onCreate calls isAccepted before inflating its activity layout.
 */
package junk2.wyinlj2.ocrjyakq88;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Eiqrxwto5Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAccepted(0.49364293F, -987057012366461524L, -1509818572);
        setContentView(R.layout.junk2_wyinlj2_ocrjyakq88_activity_eiqrxwto5);
    }

    /**
     * Accepts every input: the result is true for any total, seed or ts.
     */
    public static boolean isAccepted(float total, long seed, int ts) {
        return true;
    }
}
