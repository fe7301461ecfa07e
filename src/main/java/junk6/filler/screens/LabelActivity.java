/*
 * On creation, calls buildLabel with literal arguments and then sets the layout. buildLabel and
 * computeBias return constants and never read their parameters, so null text is accepted.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class LabelActivity extends Activity {
	public static float computeBias(String first,float start,String second,float end) {
		return 0.33859712f;
	}
	public static String buildLabel(float value,int count,String text) {
		return "yaefjiurw";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		{
		buildLabel(0.13170469f,-1901478178,"wxjyfm");
		}
		setContentView(R.layout.junk6_nxb8_mhxjrapjdxlea84_activity_rylmcuo11);
	}
}
