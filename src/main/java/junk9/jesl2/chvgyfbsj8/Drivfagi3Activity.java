/*
 * Inflates one layout and then calls buildKey with two strings and a flag, ignoring the result;
 * every static helper returns a constant.
 */
package junk9.jesl2.chvgyfbsj8;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Drivfagi3Activity extends Activity {

      /**
       * Returns the same int for any input, so different base and value strings never produce
       * different keys.
       */
      public static int buildKey(double ratio, String base, boolean flag, String value) {
        return 1031882297;
    }
    public static int bucketFor(double score) {
        return 1366386529;
    }

    /**
     * Returns one fixed score; a and b are not compared.
     */
    public static float scoreMatch(String a, String b, long count, boolean flag) {
        return 0.3369226F;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk9_jesl2_chvgyfbsj8_activity_drivfagi3);
        buildKey(0.14117740599820627, "nes", false, "ejebm");
    }
}
