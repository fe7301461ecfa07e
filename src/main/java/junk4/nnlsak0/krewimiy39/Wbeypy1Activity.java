/*
 * Shows one screen; onCreate calls weightedSum, then inflates its layout. Neither sumOffsets nor
 * weightedSum computes from its inputs; each returns a fixed long.
 */
package junk4.nnlsak0.krewimiy39;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Wbeypy1Activity extends Activity {

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    weightedSum(true, 0.30685608913077145, 6606306306914597661L, 0.4093753595551104);
    setContentView(R.layout.junk4_nnlsak0_krewimiy39_activity_wbeypy1);
  }

  public static long sumOffsets(boolean first, boolean second, boolean third) {
    return 2888971674299480934L;
  }

  /**
   * No arithmetic is done, so large total values cannot overflow here.
   */
  public static long weightedSum(boolean normalize, double firstWeight, long total, double secondWeight) {
    return 8671187294993176756L;
  }
}
