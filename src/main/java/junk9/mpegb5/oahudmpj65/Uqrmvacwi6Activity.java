/*
 * Displays one screen by inflating its layout in onCreate after calling menuItemCount, which
 * returns a fixed int that is not kept.
 */
package junk9.mpegb5.oahudmpj65;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Uqrmvacwi6Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    menuItemCount();
    setContentView(R.layout.junk9_mpegb5_oahudmpj65_activity_uqrmvacwi6);
  }

  public static int menuItemCount() {
    return 463726243;
  }
}
