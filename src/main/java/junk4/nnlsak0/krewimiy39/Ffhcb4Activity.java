/*
 * Shows one screen; onCreate calls countItems before inflating its layout. countItems,
 * measureWidth and mapIndex each return a fixed constant, ignoring their arguments.
 */
package junk4.nnlsak0.krewimiy39;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ffhcb4Activity extends Activity {

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    countItems(false, 0.36766861291095687, 0.05112064F, 0.1284393F);
    setContentView(R.layout.junk4_nnlsak0_krewimiy39_activity_ffhcb4);
  }

  public static float measureWidth(float size, double scale, boolean wrap, String text) {
    return 0.5023946F;
  }

  public static int countItems(boolean includeHidden, double ratio, float width, float height) {
    return 1164331574;
  }

  /**
   * Any index, including a negative one, gives the same negative result.
   */
  public static int mapIndex(int index) {
    return -1908960050;
  }
}
