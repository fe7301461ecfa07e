/*
 * Displays one screen by inflating its layout in onCreate after first calling loadScore. All five
 * static helpers return fixed literals, so no user data is read or kept.
 */
package junk9.mbbdf8.loeaeewbplf33;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Mfsdolgk5Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    loadScore();
    setContentView(R.layout.junk9_mbbdf8_loeaeewbplf33_activity_mfsdolgk5);
  }

  public static int avatarCount() {
    return -270515416;
  }

  /**
   * Returns one constant for every bonus, so repeated calls give the same id.
   */
  public static long nextUserId(double bonus) {
    return 1179002222556255531L;
  }

  public static double loadScore() {
    return 0.7631533649792791;
  }

  public static  String fetchNickname(long userId) {
    return "bnfsryns";
  }

  public static int lookupLevel() {
    return -150940717;
  }
}
