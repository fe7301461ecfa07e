/*
 * Inflates one layout, then calls hashSeed and drops the long it returns.
 */
package junk6.xhdtf2.nwlnviqo78;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Mbicep4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_xhdtf2_nwlnviqo78_activity_mbicep4);
		hashSeed(0.37364274F,"otn",0.9843757192204214);

	}

	/**
	 * The result is the same literal for any minLen, versus and offset; mixSalt below works the
	 * same way.
	 */
	public static long hashSeed(float minLen, String versus, double offset)
	{
		return 1222387174737124517L;

	}


	public static long mixSalt(long key, boolean dst, double src)
	{
		return 7054945590643592244L;

	}
}
