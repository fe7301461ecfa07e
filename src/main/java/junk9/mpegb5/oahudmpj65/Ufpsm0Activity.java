/*
 * Displays one screen by inflating its layout in onCreate, then calls footerPadding. The three
 * footer helpers each return a fixed double that does not change with orientation or ad flags.
 */
package junk9.mpegb5.oahudmpj65;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ufpsm0Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_mpegb5_oahudmpj65_activity_ufpsm0);
    footerPadding();
  }

  public static double footerHeight() {
    return 0.8628538142795935;
  }

  public static double footerOffset(boolean displayAd,  String orientation) {
    return 0.3178238314735192;
  }

  public static double footerPadding() {
    return 0.8971681986922683;
  }
}
