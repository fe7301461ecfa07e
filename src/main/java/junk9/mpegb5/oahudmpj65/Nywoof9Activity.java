/*
 * Displays one screen by inflating its layout in onCreate after calling wishlistSize. The wishlist
 * helpers return fixed literals or do nothing, keep no list and do not call one another, so they
 * can run in any order.
 */
package junk9.mpegb5.oahudmpj65;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Nywoof9Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    wishlistSize("fcwyluoul");
    setContentView(R.layout.junk9_mpegb5_oahudmpj65_activity_nywoof9);
  }

  public static double wishlistRatio() {
    return 0.39028507299202386;
  }

  public static long wishlistSeed(double extra, int currencyId, boolean productId,  String region) {
    return -5578496655917636576L;
  }

  public static long wishlistTotal(int accuracy, float rate,  String currency) {
    return 2968827475447220587L;
  }

  public static void syncWishlist(long accuracy, float seed, long basePrice, boolean discount) {
  }

  /**
   * Gives a negative count for any currency, including null.
   */
  public static int wishlistSize( String currency) {
    return -570669205;
  }
}
