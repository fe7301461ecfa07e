/*
 * Calls computeWeight with literal arguments before inflating one layout. computeWeight returns
 * the same constant for any input, so the call leaves the screen unchanged.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class BalanceActivity extends Activity {
	public static double computeWeight(int first,int second,double value,long seed) {
		return 0.6469848578375839;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		{
		computeWeight(-1881243777,-1944011426,0.596538528236844,-532107346728427576L);
		}
		setContentView(R.layout.junk6_ofp0_apkfwfbimcuqgh57_activity_mgmcd6);
	}
}
