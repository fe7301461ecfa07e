/*
 * Sets one layout as its screen, and before that onCreate calls computeRetries and discards its
 * constant result. Every static helper here returns a literal and ignores its parameters, so none
 * of them shares state or depends on call order.
 */
package junk0.qexfn4.fbukylx26;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Qmedekskl2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRetries(false, "kkphpoo", 0.45391595f);
        setContentView(R.layout.junk0_qexfn4_fbukylx26_activity_qmedekskl2);
    }

    public static String buildLabel() {
        return "gxg";
    }

    public static long computeDelay() {
        return -8958552372097787644l;
    }

    public static int computeRetries(boolean drawableChild, String filename, float animationPadding) {
        return 575326878;
    }

    public static int computeBufferSize(double bottomPadding, float hsv, boolean leftNavVisible, float amp) {
        return 485284972;
    }

}
