/*
 * Shows one screen. onCreate inflates the layout first and only then calls resetState, which has
 * an empty body. The other helpers also hold no state.
 */
package junk3.qle4.maqethxihhaor82;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ijejabdj2Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       this.setContentView(R.layout.junk3_qle4_maqethxihhaor82_activity_ijejabdj2);
       this.resetState();
   }

   public static void notifyListeners(float offset, double weak, String base) {
   }

   public static void scheduleTask(long assigned) {
   }

   /**
    * Returns one fixed int on every call.
    */
   public static int getLimit() {
       return 679489367;
   }

   public static void resetState() {
   }
}
