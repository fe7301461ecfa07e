/*
 * Activity that calls applyOffset, an empty method, before inflating its layout. The remaining
 * helpers return constants: an int, a double and two fixed strings, whatever parameters they
 * receive.
 */
package junk4.iee3.yhqtux111;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Qhfnow6Activity extends Activity {
    public static void applyOffset(boolean enable, float value) {
    }

    public static int computeCode(String payload, long key_a, long key_b) {
        return -327672991;
    }

    public static double computeBaseValue() {
        return 0.3437269480657562;
    }

    public static String buildLabel(float scale, long factor, int multiplier) {
        return "plilqdh";
    }

    public static String formatName(String input) {
        return "vgbc";
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // Because applyOffset has no body, moving this call after setContentView would change
        // nothing.
        applyOffset(true, 0.8514156F);
        setContentView(R.layout.junk4_iee3_yhqtux111_activity_qhfnow6);
    }
}
