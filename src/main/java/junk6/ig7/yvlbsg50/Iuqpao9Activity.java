/*
 * Activity that calls setGridMode(true) and then sets its layout; setGridMode has an empty body,
 * and getSpacing and getColumns return constants whatever they receive.
 */
package junk6.ig7.yvlbsg50;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Iuqpao9Activity extends Activity {

	public static void setGridMode(boolean tag) {
	}

	public static double getSpacing(double value, boolean flag, float size, boolean other) {
		return 0.5389260789142013;
	}

	public static int getColumns(int count, float str, boolean boundary) {
		return 980381637;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setGridMode(true);
		setContentView(R.layout.junk6_ig7_yvlbsg50_activity_iuqpao9);
	}

}
