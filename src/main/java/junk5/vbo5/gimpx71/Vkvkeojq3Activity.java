/*
 * Activity that reads a constant ratio base, drops it and inflates its layout; the offset, index
 * and code helpers return fixed values too.
 */
package junk5.vbo5.gimpx71;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Vkvkeojq3Activity extends Activity {

    public static long getOffset() {
        return 4759130753092794254L;
    }

    public static int computeIndex(float scale, long total) {
        return -1468341547;
    }

    /**
     * The ratio, flag and code never reach the output; the same string comes back on every call.
     */
    public static String formatCode(float ratio, boolean flagged, int code) {
        return "wdycknrd";
    }

    public static double getRatioBase() {
        return 0.5267357770862073;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getRatioBase();
		setContentView(R.layout.junk5_vbo5_gimpx71_activity_vkvkeojq3);
	}

}
