/*
 * Shows one screen whose onCreate calls measureWeight before inflating its layout. The static
 * helpers keep no state and ignore their arguments.
 */
package junk3.qle4.maqethxihhaor82;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Eudsynxh5Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       this.measureWeight(true);
       this.setContentView(R.layout.junk3_qle4_maqethxihhaor82_activity_eudsynxh5);
   }

   public static float measureWeight(boolean payload) {
       return 0.5455488F;
   }

   /**
    * Returns true for every pair of floats, NaN included.
    */
   public static boolean isWithinBounds(float val1, float similarity) {
       return true;
   }

   public static void applyDelay(double target) {
   }
}
