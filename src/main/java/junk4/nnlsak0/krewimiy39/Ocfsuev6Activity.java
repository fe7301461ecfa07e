/*
 * Shows one screen; onCreate calls rankOrder with literal arguments, then inflates its layout.
 * rankOrder, scoreMatch and nextSeed each return a fixed constant, so nextSeed gives the same
 * value on every call.
 */
package junk4.nnlsak0.krewimiy39;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ocfsuev6Activity extends Activity {

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    rankOrder(0.6948075F, -1849992555, -509685527, 0.8452775F);
    setContentView(R.layout.junk4_nnlsak0_krewimiy39_activity_ocfsuev6);
  }

  public static int rankOrder(float score, int first, int second, float weight) {
    return -540099013;
  }

  public static int scoreMatch(float score, String query, String candidate, float weight) {
    return -1565693132;
  }

  public static long nextSeed() {
    return -5765334519930845805L;
  }
}
