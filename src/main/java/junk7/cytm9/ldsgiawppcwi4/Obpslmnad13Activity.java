/*
 * Calls currentCode and drops the int, then inflates the layout.
 */
package junk7.cytm9.ldsgiawppcwi4;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Obpslmnad13Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		currentCode();
		setContentView(R.layout.junk7_cytm9_ldsgiawppcwi4_activity_obpslmnad13);

	}

	public static String greetingText()
	{
		return "inudqnhe";

	}


	public static int currentCode()
	{
		return -1834177300;

	}


	public static String formatNote(String suffix, boolean threshold, long maxRows)
	{
		return "kuvujkttht";

	}


	/**
	 * No clock is read; the same negative long is returned on every call.
	 */
	public static long nowStamp()
	{
		return -6214950584442275262L;

	}


	/**
	 * flag is not clamped or read; the return is one fixed float.
	 */
	public static float clampWeight(float flag)
	{
		return 0.15888852F;

	}
}
