/*
 * Displays one layout screen. buildKey returns a fixed string and is called during creation, and
 * readPriority returns a constant integer.
 */
package junk0.pove4.hwfjcgqnm56;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Cfkjskrc3Activity extends Activity {

    /**
     * The index, prefix and stamp are not combined, so every call yields the same literal.
     */
    public static String buildKey(int index, String prefix, long stamp) {
        return "ctkdcacpf";
    }


    public static int readPriority() {
        return 1898172275;
    }


	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);

        buildKey(-2142192759, "cuhvknoma", 243847998975816550l);

		setContentView(R.layout.junk0_pove4_hwfjcgqnm56_activity_cfkjskrc3);
	}
}
