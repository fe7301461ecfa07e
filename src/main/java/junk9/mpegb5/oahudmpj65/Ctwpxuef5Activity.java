/*
 * Displays one screen by inflating its layout in onCreate after calling computeTax. Each static
 * helper returns a fixed literal or does nothing, so no tax, discount or charge comes from the
 * arguments.
 */
package junk9.mpegb5.oahudmpj65;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ctwpxuef5Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeTax(false, "smaugcwkjm", "knbjga", "jfolm");
    setContentView(R.layout.junk9_mpegb5_oahudmpj65_activity_ctwpxuef5);
  }

  public static float computeTax(boolean extra,  String currency,  String region,  String code) {
    return 0.5673249F;
  }

  public static void applyDiscount(float boost, int itemId, boolean extra, boolean gift) {
  }

  /**
   * The four ints are never added together, so large inputs cannot overflow here.
   */
  public static double sumCharges(int seed, int offset, int budget, int fee) {
    return 0.6752630303800473;
  }

  public static int checkoutCode(boolean gift,  String region) {
    return 1636542603;
  }
}
