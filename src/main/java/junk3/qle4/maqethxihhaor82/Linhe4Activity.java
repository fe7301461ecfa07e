/*
 * Shows one screen. onCreate calls shouldRetry with fixed arguments before inflating its layout.
 * Each helper returns a constant and none reads its parameters, so results never vary between
 * calls.
 */
package junk3.qle4.maqethxihhaor82;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Linhe4Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       this.shouldRetry(true, true, false, 0.862986911904626);
       this.setContentView(R.layout.junk3_qle4_maqethxihhaor82_activity_linhe4);
   }

   /**
    * Yields true whatever flags or prior are passed.
    */
   public static boolean shouldRetry(boolean expected, boolean flag, boolean retryCount, double prior) {
       return true;
   }

   public static float estimateSpeed(float offset, String computed, double stop) {
       return 0.22166926F;
   }

   public static double computeScore(int normalized, double min) {
       return 0.6433702517359104;
   }
}
