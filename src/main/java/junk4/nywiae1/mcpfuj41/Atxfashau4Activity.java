/*
 * Shows one screen: onCreate calls labelText, which returns a fixed string, then inflates its
 * layout.
 */
package junk4.nywiae1.mcpfuj41;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Atxfashau4Activity extends Activity {

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    labelText();
    setContentView(R.layout.junk4_nywiae1_mcpfuj41_activity_atxfashau4);
  }

  public static String labelText() {
    return "hnsl";
  }
}
