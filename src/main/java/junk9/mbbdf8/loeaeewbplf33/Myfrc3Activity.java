/*
 * Displays one screen by inflating its layout in onCreate, then calls isFaqOpen. The static
 * helpers return fixed values: isTutorialShown is always true and isFaqOpen always false.
 */
package junk9.mbbdf8.loeaeewbplf33;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Myfrc3Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_mbbdf8_loeaeewbplf33_activity_myfrc3);
    isFaqOpen();
  }

  public static boolean isTutorialShown() {
    return true;
  }

  /**
   * None of the arguments is read, including null strings.
   */
  public static float helpRatio(long targetId,  String hint,  String filter, boolean active) {
    return 0.26298308F;
  }

  public static float helpDelay(long offset, double ratio) {
    return 0.5185716F;
  }

  public static boolean isFaqOpen() {
    return false;
  }
}
