/*
 * Inflates one layout on creation, then calls checkToken, which returns false for every code and
 * token, so no token ever passes.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class TokenActivity extends Activity {
	public static boolean checkToken(int code,String token) {
		return false;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_nxb8_mhxjrapjdxlea84_activity_dcucvvu3);
		{
		checkToken(-1899356188,"emg");
		}
	}
}
