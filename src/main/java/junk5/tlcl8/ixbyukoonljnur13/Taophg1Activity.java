/*
 * Activity that reads a constant ratio before inflating its layout; the returned value is not
 * kept, so the order of the two steps makes no difference.
 */
package junk5.tlcl8.ixbyukoonljnur13;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Taophg1Activity extends Activity {

    public static double getRatio() {
        return 0.014100546554161819;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getRatio();
		setContentView(R.layout.junk5_tlcl8_ixbyukoonljnur13_activity_taophg1);
	}

}
