/*
 * Inflates one layout, then calls flushBuffer, whose body is empty, so onCreate has no other
 * effect.
 */
package junk6.xhdtf2.nwlnviqo78;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ljxmpne5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_xhdtf2_nwlnviqo78_activity_ljxmpne5);
		flushBuffer();

	}

	public static void flushBuffer()
	{



	}
}
