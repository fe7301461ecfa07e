/*
 * Shows one screen: onCreate calls isVisible, which always returns true, then inflates its layout.
 */
package junk4.mldi0.dwgsectlsb29;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Tywodbu3Activity extends Activity {

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isVisible();
    setContentView(R.layout.junk4_mldi0_dwgsectlsb29_activity_tywodbu3);
  }

  public static boolean isVisible() {
    return true;
  }

  /**
   * Empty body: any start, end or patch, null included, changes nothing.
   */
  public static void applyPatch(int start, int end, String patch) {
  }
}
