/*
 * Sets one layout on creation, then calls buildCaption, which returns a fixed string whatever its
 * input. Neither static helper reads or changes any state.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class CaptionActivity extends Activity {
	public static String buildTitle(String text,boolean flag) {
		return "wgcevv";
	}
	public static String buildCaption(double value,String text) {
		return "tkgnm";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_nxb8_mhxjrapjdxlea84_activity_dxfrjdc5);
		{
		buildCaption(0.38347270397962674,"wideugdpe");
		}
	}
}
