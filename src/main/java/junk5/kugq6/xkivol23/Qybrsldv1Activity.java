/*
 * Inflates its layout, then passes two long literals to a hash helper and ignores what it returns.
 */
package junk5.kugq6.xkivol23;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Qybrsldv1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_kugq6_xkivol23_activity_qybrsldv1);
        combineHashes(-2153523614427175948L, 8104731421488348604L);
    }

    /**
     * Both operands are ignored; the result is a fixed long.
     */
    public static long combineHashes(final long a, final long b) {
        return -601819409356872705L;
    }
}
