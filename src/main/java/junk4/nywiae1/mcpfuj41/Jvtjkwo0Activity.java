/*
 * Shows one screen; onCreate calls baseTicks, then inflates its layout. baseTicks and limitValue
 * take no arguments, fractionOf and checkPattern return fixed results, and recordSample has an
 * empty body, so no sample is kept.
 */
package junk4.nywiae1.mcpfuj41;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Jvtjkwo0Activity extends Activity {

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    baseTicks();
    setContentView(R.layout.junk4_nywiae1_mcpfuj41_activity_jvtjkwo0);
  }

  public static long baseTicks() {
    return 2932943193088147905L;
  }

  /**
   * A total of zero raises no error, since no division happens.
   */
  public static float fractionOf(long part, long total) {
    return 0.6720801F;
  }

  public static void recordSample(long start, int index, float value, long end) {
  }

  public static boolean checkPattern(boolean strict, String pattern, String input, float tolerance) {
    return true;
  }

  public static long limitValue() {
    return 4862787911152137649L;
  }
}
