/*
 * Displays one screen by inflating its layout in onCreate after calling submitOrder. The static
 * helpers return fixed literals or do nothing, so no order data is built or stored.
 */
package junk9.mpegb5.oahudmpj65;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Grciaak2Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    submitOrder(-5765552362533910332L, false, 1212145528053426619L, -1540474357947195796L);
    setContentView(R.layout.junk9_mpegb5_oahudmpj65_activity_grciaak2);
  }

  public static float orderWeight(boolean refresh) {
    return 0.33198136F;
  }

  /**
   * Takes a boolean named productId and a long productId2; neither is read.
   */
  public static void submitOrder(long jobId, boolean productId, long index, long productId2) {
  }

  public static int orderPriority(int debug, double base,  int rate,  String currency) {
    return -1875277994;
  }

  public static long orderNumber( String code, int paymentId, int priority) {
    return -7112064178791180853L;
  }
}
