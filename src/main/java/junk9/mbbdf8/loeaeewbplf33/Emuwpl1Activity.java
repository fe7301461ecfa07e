/*
 * Displays one screen by inflating its layout in onCreate. Each static helper ignores its
 * arguments and either does nothing or returns a fixed literal, so none holds or shares state.
 */
package junk9.mbbdf8.loeaeewbplf33;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Emuwpl1Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs before setContentView, which causes no problem because countItems touches no views.
    countItems(-3957249615865897751L, "qgidl", -272318257, "mldnek");
    setContentView(R.layout.junk9_mbbdf8_loeaeewbplf33_activity_emuwpl1);
  }

  public static void refreshBadge( String itemId, boolean update) {
  }

  public static double scaleFactor(int index) {
    return 0.7496156291298487;
  }

  public static double computeWeight( String productName, float price) {
    return 0.08885208607880546;
  }

  public static int countItems(long cartId,  String productName, int quantity,  String sku) {
    return -903744428;
  }
}
