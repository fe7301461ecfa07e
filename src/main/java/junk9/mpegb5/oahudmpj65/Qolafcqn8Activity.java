/*
 * Displays one screen by inflating its layout in onCreate, then calls searchQuery, which returns a
 * fixed string and never reads the query it is given.
 */
package junk9.mpegb5.oahudmpj65;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Qolafcqn8Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_mpegb5_oahudmpj65_activity_qolafcqn8);
    searchQuery(0.7136631F, 0.7443845750288889, "bjkgdie");
  }

  public static  String searchQuery(float accuracy, double rate,  String query) {
    return "jda";
  }
}
