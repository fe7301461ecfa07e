/*
 * Shows one screen whose onCreate only runs the base Activity setup and inflates its layout;
 * scaleMeasure is not called here and returns a constant.
 */
package junk4.nywiae1.mcpfuj41;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Pncjuwks5Activity extends Activity {

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk4_nywiae1_mcpfuj41_activity_pncjuwks5);
  }

  public static double scaleMeasure(double measure, int factor) {
    return 0.7340588906536334;
  }
}
