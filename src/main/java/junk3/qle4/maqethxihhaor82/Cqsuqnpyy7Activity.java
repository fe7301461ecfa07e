/*
 * Shows a single screen. onCreate runs the base setup, calls computeOffset, then inflates its
 * layout. None of the static helpers reads its arguments or any shared state.
 */
package junk3.qle4.maqethxihhaor82;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Cqsuqnpyy7Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       // This static method is reached through this, and its result is not kept.
       this.computeOffset(2329903373244157330L, 0.9510453437619037, 4384009827792691614L, true);
       this.setContentView(R.layout.junk3_qle4_maqethxihhaor82_activity_cqsuqnpyy7);
   }

   public static double computeOffset(long timestamp, double noisyInput, long witness, boolean first) {
       return 0.9965444681260687;
   }

   public static double computeRatio(String environment, double rawScore) {
       return 0.597211656285587;
   }

   public static void recordTrace(String environment, int auth, double offset) {
   }
}
