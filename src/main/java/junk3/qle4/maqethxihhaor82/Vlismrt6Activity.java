/*
 * Shows one screen. onCreate inflates its layout and afterwards calls selectMode. Both helpers
 * return constants without reading their parameters.
 */
package junk3.qle4.maqethxihhaor82;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Vlismrt6Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       this.setContentView(R.layout.junk3_qle4_maqethxihhaor82_activity_vlismrt6);
       this.selectMode(false, false, -1168846142);
   }

   public static boolean isBelowLimit(double expected, double excess) {
       return false;
   }

   /**
    * Returns the same int for any condition, steps or id.
    */
   public static int selectMode(boolean condition, boolean steps, int id) {
       return 1625897585;
   }
}
