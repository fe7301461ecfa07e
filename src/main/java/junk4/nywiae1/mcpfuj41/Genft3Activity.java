/*
 * Shows one screen; onCreate inflates its layout, then calls offsetValue. showNotice has an empty
 * body, and isEnabled, gainLevel, offsetValue and ratioOf return constants without reading their
 * parameters.
 */
package junk4.nywiae1.mcpfuj41;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Genft3Activity extends Activity {

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk4_nywiae1_mcpfuj41_activity_genft3);
    offsetValue("ser", 6654251848659631708L, 0.174115F);
  }

  /**
   * Nothing is displayed; a null or empty message is accepted the same as any other.
   */
  public static void showNotice(String message) {
  }

  public static boolean isEnabled(String key, double threshold, long timestamp) {
    return false;
  }

  public static float gainLevel(float level, long duration) {
    return 0.77882785F;
  }

  public static long offsetValue(String key, long base, float factor) {
    return -1633342137127064567L;
  }

  public static float ratioOf(int count, long total, String label, double weight) {
    return 0.437773F;
  }
}
