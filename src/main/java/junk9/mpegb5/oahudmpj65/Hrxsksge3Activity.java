/*
 * Displays one screen by inflating its layout in onCreate after calling isPaymentValid.
 */
package junk9.mpegb5.oahudmpj65;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Hrxsksge3Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isPaymentValid(-7525036671693251803L, true, 9198336056252454264L);
    setContentView(R.layout.junk9_mpegb5_oahudmpj65_activity_hrxsksge3);
  }

  public static void logPayment(double seed, float category, int amount) {
  }

  /**
   * Reports false for every total, credit flag and code, so no payment passes this check.
   */
  public static boolean isPaymentValid(long total, boolean credit, long code) {
    return false;
  }
}
