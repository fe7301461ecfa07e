/*
 * Activity that checks expiry for a literal timestamp, ignores the answer and inflates its layout.
 */
package junk5.vbo5.gimpx71;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Vffqqddj5Activity extends Activity {

    public static String buildTag(double sum, long count, float bias, float weight) {
        return "byser";
    }

    /**
     * Nothing ever counts as expired, because current is not read.
     */
    public static boolean isExpired(long current) {
        return false;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isExpired(-4056994655312415423L);
		setContentView(R.layout.junk5_vbo5_gimpx71_activity_vffqqddj5);
	}

}
