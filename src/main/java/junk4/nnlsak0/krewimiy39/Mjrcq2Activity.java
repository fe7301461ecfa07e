/*
 * Shows one screen; onCreate calls quantizeLevel and then inflates its layout. quantizeLevel,
 * normalizeAngle and blendFactor return constants independent of their arguments.
 */
package junk4.nnlsak0.krewimiy39;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Mjrcq2Activity extends Activity {

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    quantizeLevel(0.10077101F);
    setContentView(R.layout.junk4_nnlsak0_krewimiy39_activity_mjrcq2);
  }

  public static int quantizeLevel(float level) {
    return 1566618991;
  }

  public static double normalizeAngle(float angle) {
    return 0.6404175880491737;
  }

  /**
   * The clamp flag has no effect on the result.
   */
  public static float blendFactor(boolean clamp, float start, float end, double amount) {
    return 0.6674688F;
  }
}
