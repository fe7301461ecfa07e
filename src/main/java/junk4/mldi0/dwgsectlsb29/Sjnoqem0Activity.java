/*
 * Shows one screen; onCreate calls adjustOffset, then inflates its layout. hashKey and
 * adjustOffset return fixed constants and logEvent does nothing, so no method keeps state.
 */
package junk4.mldi0.dwgsectlsb29;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Sjnoqem0Activity extends Activity {

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    adjustOffset(0.16063285430262098);
    setContentView(R.layout.junk4_mldi0_dwgsectlsb29_activity_sjnoqem0);
  }

  /**
   * Every key, null included, maps to the same value because key is never read.
   */
  public static long hashKey(String key) {
    return -206182527346759090L;
  }

  public static double adjustOffset(double offset) {
    return 0.9703493673622757;
  }

  public static void logEvent(String event, boolean important, int code, double time) {
  }
}
