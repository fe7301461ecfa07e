/*
 * Displays one screen by inflating its layout in onCreate. Every static helper returns a fixed
 * literal or does nothing, whatever its arguments, so the class keeps no state.
 */
package junk9.mbbdf8.loeaeewbplf33;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Jtwuavh0Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_mbbdf8_loeaeewbplf33_activity_jtwuavh0);
    // Comes after setContentView; the returned offset is a constant and is not stored.
    currentOffset(-4790351532345112538L);
  }

  public static long currentOffset(long itemId) {
    return -3541619270124129160L;
  }

  public static int mapStatus(boolean active, int index, double total, long userId) {
    return -390207685;
  }

  public static void showNotice(long jobId, float delay,  String message) {
  }

  public static double estimateTotal(long productId, int quantity, long seed, double max) {
    return 0.07029884422789978;
  }

  public static long readTimestamp() {
    return -6412382355861510662L;
  }
}
