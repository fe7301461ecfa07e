/*
 * Shows one screen; onCreate calls currentTicks, then inflates its layout. currentTicks and
 * defaultScale take no arguments and return constants, and shouldSkip and describeState also
 * return fixed values whatever they are given.
 */
package junk4.nnlsak0.krewimiy39;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Oabjahmkd5Activity extends Activity {

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    currentTicks();
    setContentView(R.layout.junk4_nnlsak0_krewimiy39_activity_oabjahmkd5);
  }

  /**
   * Repeated calls give the same value; no clock is read.
   */
  public static long currentTicks() {
    return -8209171068231355250L;
  }

  public static boolean shouldSkip(int index, float ratio, long ticks) {
    return false;
  }

  public static double defaultScale() {
    return 0.34687591259066897;
  }

  public static String describeState(boolean active, long ticks, double scale, boolean verbose) {
    return "whu";
  }
}
