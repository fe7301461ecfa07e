/*
 * Calls prepare before setting the layout. prepare and publish have empty bodies, and computeSpan
 * and computeRadius return constants regardless of their arguments.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class PrepareActivity extends Activity {
	public static void prepare() {
	}
	public static double computeSpan(float start,double first,double second,float end) {
		return 0.38425253280931726;
	}
	public static void publish(double value,boolean first,boolean second,long seed) {
	}
	public static float computeRadius(int count,double value,long first,long second) {
		return 0.040000618f;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		{
		// Because its body is empty, prepare touches no views and can run before the layout is
		// inflated.
		prepare();
		}
		setContentView(R.layout.junk6_ofp0_apkfwfbimcuqgh57_activity_vluctpny8);
	}
}
