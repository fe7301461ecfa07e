/*
 * Shows one screen; onCreate inflates its layout, then calls totalCount with literal arguments.
 * tagFor, totalCount, spreadRatio and titleFor return fixed values regardless of input, and
 * notifyUser has an empty body.
 */
package junk4.nywiae1.mcpfuj41;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Psgijd1Activity extends Activity {

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk4_nywiae1_mcpfuj41_activity_psgijd1);
    totalCount(0.5346677F, 0.9771288F, -1640720705, 5219435771490502027L);
  }

  public static String tagFor(double value, long id, int index) {
    return "ulgqavoo";
  }

  public static long totalCount(float first, float second, int count, long base) {
    return -2953857430607185790L;
  }

  public static double spreadRatio(float low, String label, float high, double weight) {
    return 0.4695998656742919;
  }

  /**
   * Nothing is shown or sent, whether silent is true or false.
   */
  public static void notifyUser(long id, boolean silent, String title, String message) {
  }

  /**
   * The same string comes back for either upperCase value.
   */
  public static String titleFor(String base, double value, boolean upperCase) {
    return "priaskpk";
  }
}
