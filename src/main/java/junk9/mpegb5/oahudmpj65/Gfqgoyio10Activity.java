/*
 * Displays one screen by inflating its layout in onCreate after calling addToCart, which returns a
 * fixed int and keeps no cart state; clearCart does nothing.
 */
package junk9.mpegb5.oahudmpj65;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Gfqgoyio10Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    addToCart(0.6193397962427066, "uebdkm", 1066192618, 0.9999268660039309);
    setContentView(R.layout.junk9_mpegb5_oahudmpj65_activity_gfqgoyio10);
  }

  public static void clearCart() {
  }

  public static int addToCart(double itemId,  String sku, int total, double price) {
    return -682993075;
  }
}
