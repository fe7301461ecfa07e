/*
 * Displays one screen by inflating its layout in onCreate after calling addressScore. Each static
 * helper returns a fixed literal regardless of input.
 */
package junk9.mpegb5.oahudmpj65;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Lwvpbfu1Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    addressScore(1398290840, 0.8145260575807809);
    setContentView(R.layout.junk9_mpegb5_oahudmpj65_activity_lwvpbfu1);
  }

  public static float addressScore(int seed, double delay) {
    return 0.47307134F;
  }

  public static int addressCount() {
    return -417744958;
  }

  /**
   * Returns the same text for any token, so no address is normalized.
   */
  public static  String normalizeAddress(float alpha,  String token, boolean active, float base) {
    return "pxrlhspfml";
  }
}
