/*
 * Inflates the layout and afterwards calls readLevel, dropping the float.
 */
package junk7.cytm9.ldsgiawppcwi4;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Goeas10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_cytm9_ldsgiawppcwi4_activity_goeas10);
		readLevel();

	}

	/**
	 * defVal is never parsed; the same long returns for any string, including null.
	 */
	public static long parseStamp(String defVal)
	{
		return 664274444759711730L;

	}


	/**
	 * Returns one negative int regardless of flag, defVal and src.
	 */
	public static int countEvents(double flag, int defVal, long src)
	{
		return -1147585064;

	}


	public static String renderHint(double spec, int label)
	{
		return "mawwp";

	}


	public static float readLevel()
	{
		return 0.8388233F;

	}
}
