/*
 * Displays one screen by inflating its layout in onCreate after calling printReceipt. Each receipt
 * helper returns a fixed literal and none calls another, so header, lines and footer are never put
 * together into one receipt.
 */
package junk9.mpegb5.oahudmpj65;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Juwhjatl13Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    printReceipt(-5002298179109428746L, "htvpkkowcx", 0.2440983108104845, "tawmv");
    setContentView(R.layout.junk9_mpegb5_oahudmpj65_activity_juwhjatl13);
  }

  public static String receiptHeader(long props, double size,  long seed, int scale) {
    return "inxvmylm";
  }

  public static int receiptLines(float total, String customerId, double priority, int category) {
    return 1508118964;
  }

  public static String receiptFooter() {
    return "ougmgadnb";
  }

  /**
   * Returns a constant int; nothing is printed.
   */
  public static int printReceipt(long base, String firstName, double quantity, String price) {
    return -264389403;
  }

  public static float receiptScale(double delta, float limit, int stock) {
    return 0.3171072F;
  }
}
