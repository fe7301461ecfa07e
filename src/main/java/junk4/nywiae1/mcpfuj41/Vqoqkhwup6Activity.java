/*
 * Shows one screen whose onCreate inflates its layout and calls none of the four static helpers;
 * each returns a fixed value without reading its parameters.
 */
package junk4.nywiae1.mcpfuj41;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Vqoqkhwup6Activity extends Activity {

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk4_nywiae1_mcpfuj41_activity_vqoqkhwup6);
  }

  public static float thresholdValue(String key, boolean strict, long limit) {
    return 0.103622735F;
  }

  public static long bitMask(String name, float ratio, boolean inverted) {
    return 5869389677415241893L;
  }

  public static int clampIndex(int index, float min, boolean wrap, float max) {
    return -2131520912;
  }

  /**
   * Returns false for any count and limit, including NaN or negative limits.
   */
  public static boolean hasOverflow(int count, double limit) {
    return false;
  }
}
