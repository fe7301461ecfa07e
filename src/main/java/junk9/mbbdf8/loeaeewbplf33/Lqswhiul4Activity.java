/*
 * Displays one screen by inflating its layout in onCreate, then calls loadDefaultValue. Each
 * static helper returns a fixed literal without reading its arguments, so results never vary
 * between calls.
 */
package junk9.mbbdf8.loeaeewbplf33;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Lqswhiul4Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_mbbdf8_loeaeewbplf33_activity_lqswhiul4);
    loadDefaultValue();
  }

  public static  String formatPreference(long userId, float bias) {
    return "gocsstwiru";
  }

  public static double loadDefaultValue() {
    return 0.9936578583372316;
  }

  public static  String resolveLabel( String token, long itemId, float seed) {
    return "tppthlbx";
  }

  /**
   * Yields the same float for any base or flag.
   */
  public static float adjustVolume(double base, boolean extra) {
    return 0.1463713F;
  }
}
