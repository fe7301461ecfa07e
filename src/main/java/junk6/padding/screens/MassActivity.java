/*
 * Calls computeMass with literals before setting a layout. The five static helpers return
 * constants, ignore every argument and share no state.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class MassActivity extends Activity {
	public static long readDeadline() {
		return 2775313391823349929L;
	}
	public static int computeSlot(int index,float value,boolean flag,double amount) {
		return 927785887;
	}
	public static double computeMass(double value,int count,long seed,String text) {
		return 0.6392267997638054;
	}
	public static int readPriority(String text) {
		return 188475561;
	}
	/**
	 * Returns the same header string for any index, including negative or out-of-range values.
	 */
	public static String buildHeader(int index) {
		return "adfw";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		{
		computeMass(0.7412231255340769,777348018,7444405552351716412L,"ryviimo");
		}
		setContentView(R.layout.junk6_ofp0_apkfwfbimcuqgh57_activity_wljhor1);
	}
}
