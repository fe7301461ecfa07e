/*
 * Shows one screen. onCreate calls formatCode with a fixed int before inflating the layout. The
 * five static helpers share no state, and each non-void one returns a constant that does not
 * depend on its arguments.
 */
package junk3.qle4.maqethxihhaor82;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Vhtqhn3Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       this.formatCode(1897581339);
       this.setContentView(R.layout.junk3_qle4_maqethxihhaor82_activity_vhtqhn3);
   }

   public static long computeChecksum(long maximum, double threshold, boolean owner) {
       return 4007442806789525491L;
   }

   public static void publishUpdate(long series, float ratio, int timestamp, double base) {
   }

   public static boolean isCompatible(int capacity, int requested, double rate) {
       return true;
   }

   public static double sampleRate() {
       return 0.5180283963781004;
   }

   /**
    * The code argument is never read, so every call gets the same string.
    */
   public static String formatCode(int code) {
       return "mgglcn";
   }
}
