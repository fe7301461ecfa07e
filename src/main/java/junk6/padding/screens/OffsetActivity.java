/*
 * Sets a layout on creation, then calls applyOffset, whose body is empty. readSerial returns one
 * constant for any arguments, and no member keeps state.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class OffsetActivity extends Activity {
	public static int readSerial(double value,String text,float scale,boolean flag) {
		return 78225561;
	}
	public static void applyOffset(double x,float scale,double y) {
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_ofp0_apkfwfbimcuqgh57_activity_vdyilkj4);
		{
		applyOffset(0.8452122802011527,0.99618584f,0.6784307020750572);
		}
	}
}
