/*
 * Displays one screen by inflating its layout in onCreate and calls none of its static filter
 * helpers.
 */
package junk9.mpegb5.oahudmpj65;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ogxqrbdfx12Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_mpegb5_oahudmpj65_activity_ogxqrbdfx12);
  }

  /**
   * Matches every input, since it returns true without reading its arguments.
   */
  public static boolean matchesFilter(float token, boolean authToken, float style, double seed) {
    return true;
  }

  public static  String filterLabel(boolean jobId, float rotation) {
    return "kjlhsarw";
  }

  public static  String filterKey(boolean code, double quality, double accuracy) {
    return "hsp";
  }
}
