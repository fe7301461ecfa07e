/*
 * Activity whose onCreate runs the empty warmUp hook before inflating its layout; the other static
 * helpers return constants or do nothing, whatever their arguments.
 */
package junk5.tlcl8.ixbyukoonljnur13;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Jauic5Activity extends Activity {

    public static float getAlphaLevel() {
        return 0.710984f;
    }

    public static void prepareTint(String id, float level) {
    }

    public static void warmUp() {
    }

    /**
     * Both arguments are ignored and the fixed result is negative.
     */
    public static int pickIndex(double probability, double scale) {
        return -1693650469;
    }

    public static double getThreshold() {
        return 0.5176024024320761;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		warmUp();
		setContentView(R.layout.junk5_tlcl8_ixbyukoonljnur13_activity_jauic5);
	}

}
