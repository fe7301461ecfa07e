/*
 * Shows one screen; onCreate calls buildMessage with literal arguments, then inflates its layout.
 * All five static helpers return fixed values and read none of their parameters, so they share no
 * state and may be called in any order.
 */
package junk4.nnlsak0.krewimiy39;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Idnuv0Activity extends Activity {

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildMessage("hokyff", "vclsxh", -43862133, 0.6224777F);
    setContentView(R.layout.junk4_nnlsak0_krewimiy39_activity_idnuv0);
  }

  public static boolean isValid(double first, double second, String text) {
    return true;
  }

  public static String buildMessage(String prefix, String suffix, int code, float weight) {
    return "jcg";
  }

  public static String formatId(long id) {
    return "frh";
  }

  public static float sampleRate(double rate, float gain) {
    return 0.5912188F;
  }

  /**
   * Any text, null or empty included, gives the same long.
   */
  public static long parseSize(String text) {
    return 27394947682178035L;
  }
}
