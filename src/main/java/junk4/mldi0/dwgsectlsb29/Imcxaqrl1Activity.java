/*
 * Shows one screen: onCreate runs the base Activity setup, inflates its layout, then calls
 * initLayout, which has an empty body.
 */
package junk4.mldi0.dwgsectlsb29;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Imcxaqrl1Activity extends Activity {

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk4_mldi0_dwgsectlsb29_activity_imcxaqrl1);
    initLayout();
  }

  public static void initLayout() {
  }

  /**
   * Returns false whatever the arguments.
   */
  public static boolean isThresholdReached(double value, long limit, boolean strict, float weight) {
    return false;
  }

  public static void clearCache() {
  }
}
