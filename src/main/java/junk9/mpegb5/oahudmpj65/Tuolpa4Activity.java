/*
 * Displays one screen by inflating its layout in onCreate after calling showBanner, which returns
 * false for any input; hideBanner does nothing, so no banner state exists here.
 */
package junk9.mpegb5.oahudmpj65;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Tuolpa4Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    showBanner("uvebdy", -886918053, 0.8334625F, 0.10549402814519693);
    setContentView(R.layout.junk9_mpegb5_oahudmpj65_activity_tuolpa4);
  }

  public static void hideBanner(float quantity) {
  }

  public static boolean showBanner( String regionId, int timeoutMs, float intensity, double size) {
    return false;
  }
}
