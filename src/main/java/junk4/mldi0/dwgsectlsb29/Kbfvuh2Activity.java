/*
 * Shows one screen whose onCreate calls computeRatio before inflating its layout; computeRatio and
 * scaleLabel return fixed constants without reading their parameters.
 */
package junk4.mldi0.dwgsectlsb29;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Kbfvuh2Activity extends Activity {

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeRatio(0.7061836227637989, false);
    setContentView(R.layout.junk4_mldi0_dwgsectlsb29_activity_kbfvuh2);
  }

  /**
   * Gives the same result for every value and inverted flag.
   */
  public static double computeRatio(double value, boolean inverted) {
    return 0.5722003320903308;
  }

  public static float scaleLabel(String text, boolean enabled, boolean visible, String fallback) {
    return 0.7146381F;
  }
}
