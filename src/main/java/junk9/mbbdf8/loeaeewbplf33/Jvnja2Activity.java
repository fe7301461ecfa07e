/*
 * Displays one screen by inflating its layout in onCreate and nothing more; no static helper is
 * called from this class.
 */
package junk9.mbbdf8.loeaeewbplf33;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Jvnja2Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_mbbdf8_loeaeewbplf33_activity_jvnja2);
  }

  public static double parseRating( String seed) {
    return 0.7257408852412632;
  }

  /**
   * Returns the same fixed title text for any category, genre or budget, including null or empty
   * input, since no argument is read.
   */
  public static  String buildTitle(int categoryId,  String genre, double budget) {
    return "gkbdjghsct";
  }

  public static void logEvent(long seed,  String reason, float alpha) {
  }

  public static float blendRatio(float rate, double boost, double bias, int userId) {
    return 0.49476123F;
  }

  public static float measureSpacing(float budget, int minWidth, long baseSeed, long seed) {
    return 0.9023775F;
  }
}
