/*
 * Displays one screen by inflating its layout in onCreate after calling reviewTimestamp. Each
 * review helper returns a fixed literal or does nothing, so no rating is averaged and no review is
 * stored.
 */
package junk9.mpegb5.oahudmpj65;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ofcpuiscj7Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    reviewTimestamp(0.94490826F, true, -7274980943610022014L, -997080167);
    setContentView(R.layout.junk9_mpegb5_oahudmpj65_activity_ofcpuiscj7);
  }

  /**
   * Gives the same result for every rating.
   */
  public static double reviewAverage(double rating) {
    return 0.4185210801039463;
  }

  public static long reviewTimestamp(float gain, boolean disabled, long score, int accuracy) {
    return -4289740640156897608L;
  }

  public static void postReview(float seed) {
  }

  public static long reviewCount(long bonus) {
    return -1593246074315090304L;
  }
}
