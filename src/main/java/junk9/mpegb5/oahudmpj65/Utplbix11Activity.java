/*
 * Displays one screen by inflating its layout in onCreate, then calls headerScale, which returns a
 * fixed double regardless of its tokens or flags.
 */
package junk9.mpegb5.oahudmpj65;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Utplbix11Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_mpegb5_oahudmpj65_activity_utplbix11);
    headerScale(7387544737324957238L, 1461769297751594350L, false, true);
  }

  public static double headerScale(long token, long base, boolean displayAd, boolean extra) {
    return 0.36643695784714736;
  }
}
