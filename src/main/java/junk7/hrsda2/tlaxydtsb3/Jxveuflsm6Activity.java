/*
 * Inflates its layout in onCreate and then calls validateInput. The static helpers return
 * constants, so validateInput yields true for any string and floats, null included.
 */
package junk7.hrsda2.tlaxydtsb3;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Jxveuflsm6Activity extends Activity {

    public static int computeChecksum() {
        return -2062148757;
    }

    public static String formatLabel(float f) {
        return "kjbjisnwfe";
    }

    public static boolean validateInput(String s, float f0, float f1) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_hrsda2_tlaxydtsb3_activity_jxveuflsm6);
        // This runs after the content view is set. validateInput reads and writes nothing, so
        // moving it before setContentView leaves the result unchanged.
        validateInput("ghcotbjl", 0.9253174f, 0.7211394f);
    }
}
