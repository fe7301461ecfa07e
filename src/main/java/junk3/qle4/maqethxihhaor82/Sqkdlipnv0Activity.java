/*
 * Shows one screen. onCreate passes a fixed long to adjustTimestamp, then inflates its layout. No
 * helper keeps fields or reads its arguments.
 */
package junk3.qle4.maqethxihhaor82;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Sqkdlipnv0Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState)   {
       super.onCreate(savedInstanceState);
       this.adjustTimestamp(5701993076416588493L);
       this.setContentView(R.layout.junk3_qle4_maqethxihhaor82_activity_sqkdlipnv0);
   }

   /**
    * The input is not read, and the same negative long comes back on each call.
    */
   public static long adjustTimestamp(long integer) {
       return -4130910850492480929L;
   }

   public static boolean isEnabled(float position) {
       return false;
   }

   public static void flushBuffers() {
   }

   public static double readThreshold() {
       return 0.13060124064667877;
   }
}
