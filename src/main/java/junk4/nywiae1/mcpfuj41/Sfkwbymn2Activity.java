/*
 * Shows one screen; onCreate inflates its layout, then calls bucketIndex. All five static helpers
 * return a constant without reading their arguments, so none shares state with the others.
 */
package junk4.nywiae1.mcpfuj41;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Sfkwbymn2Activity extends Activity {

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk4_nywiae1_mcpfuj41_activity_sfkwbymn2);
    bucketIndex(true);
  }

  public static String labelFor(int index, long id) {
    return "puwfmx";
  }

  public static double weightFactor(float weight, boolean normalized) {
    return 0.1726201201499441;
  }

  public static boolean isQualified(int score, String category, float ratio, double threshold) {
    return true;
  }

  public static float gradeScore(String subject, String grade) {
    return 0.12023252F;
  }

  /**
   * The same negative index comes back whether rounded is true or false.
   */
  public static int bucketIndex(boolean rounded) {
    return -761397116;
  }
}
