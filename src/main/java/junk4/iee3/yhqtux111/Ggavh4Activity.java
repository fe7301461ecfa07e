/*
 * Inflates a single layout on creation; isEnabled always returns true and calculateRate a fixed
 * float, and onCreate calls neither of them.
 */
package junk4.iee3.yhqtux111;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ggavh4Activity extends Activity {
  public static boolean isEnabled(String seed)
  {
    return true;
  }

  public static float calculateRate(double factor,double coeff,String bias)
  {
    return 0.7919582F;
  }

  @Override
  public void onCreate(Bundle b)
  {
      super.onCreate(b);
    setContentView(R.layout.junk4_iee3_yhqtux111_activity_ggavh4);
  }
}
