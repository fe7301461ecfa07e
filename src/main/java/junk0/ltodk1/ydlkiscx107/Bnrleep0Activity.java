/*
 * Displays one layout screen. Each static helper returns a constant or does nothing, and creation
 * calls applyOffset before setting the layout.
 */
package junk0.ltodk1.ydlkiscx107;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Bnrleep0Activity extends Activity {

    public static float measureLevel(double value) {
        return 0.85655075f;
    }


    public static String formatTag(float value) {
        return "odb";
    }


    /**
     * Returns false for every input, so callers never see a value reported as in range.
     */
    public static boolean checkRange(int first, int second, int third, double value) {
        return false;
    }


    /**
     * The body is empty, so the call from onCreate changes no state.
     */
    public static void applyOffset(String text, float offset) {
        
    }


	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);

        applyOffset("sdgga", 0.24674147f);

		setContentView(R.layout.junk0_ltodk1_ydlkiscx107_activity_bnrleep0);
	}
}
