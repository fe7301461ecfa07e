/*
 * Shows one screen. onCreate calls dispatchEvent, whose body is empty, then inflates the layout.
 * computeDelta returns one fixed double whatever index and carrier hold.
 */
package junk3.qle4.maqethxihhaor82;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Nvcyg1Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState)  {
       super.onCreate(savedInstanceState);
       // Runs before setContentView, so it cannot touch any view.
       this.dispatchEvent(2045177749595182608L, 0.8766852F, 0.10962701F, true);
      this.setContentView(R.layout.junk3_qle4_maqethxihhaor82_activity_nvcyg1);
   }

   public static double computeDelta(long index, long carrier) {
       return 0.9666572751723836;
   }

   public static void dispatchEvent(long mantissa, float b, float container, boolean ref) {
   }
}
