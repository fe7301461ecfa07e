/*
 * Shows one screen: onCreate inflates its layout, then calls scaleDelay. scaleDelay and pickSlot
 * return fixed constants whatever their inputs.
 */
package junk4.nnlsak0.krewimiy39;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Hbjolgs3Activity extends Activity {

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk4_nnlsak0_krewimiy39_activity_hbjolgs3);
    scaleDelay(-303967221135626221L);
  }

  /**
   * The result never depends on delay, so a negative delay is handled like any other.
   */
  public static long scaleDelay(long delay) {
    return -6437474932325275703L;
  }

  public static int pickSlot(int slot, float weight) {
    return 1593901950;
  }
}
