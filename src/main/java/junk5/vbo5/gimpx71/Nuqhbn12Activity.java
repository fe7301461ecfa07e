/*
 * Activity that parses a literal string with parseAmount, discards the amount and inflates its
 * layout; the other helpers return constants or do nothing.
 */
package junk5.vbo5.gimpx71;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Nuqhbn12Activity extends Activity {

    public static float getFactor() {
        return 0.21983433f;
    }

    /**
     * The string is never read, so null, empty or non-numeric text all yield the same amount
     * without throwing.
     */
    public static double parseAmount(String value) {
        return 0.5031335376078556;
    }

    public static void logEvent(String type, double amount) {
    }

    public static long deriveStamp(boolean urgent, int offset, long noise) {
        return -8194601109582015982L;
    }

    public static int getLimit() {
        return -966975609;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		parseAmount("fdlleiwyd");
		setContentView(R.layout.junk5_vbo5_gimpx71_activity_nuqhbn12);
	}

}
