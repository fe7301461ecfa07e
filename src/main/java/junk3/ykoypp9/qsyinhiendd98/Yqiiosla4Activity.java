/*
 * Activity that inflates its layout and then calls logTrace, whose empty body means the level,
 * score and message passed are neither written nor kept; the other helpers return literals.
 */
package junk3.ykoypp9.qsyinhiendd98;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Yqiiosla4Activity extends Activity {

    public static double offsetRatio(long offset, String tag) {
        return 0.29176162710035614;
    }

    public static boolean isQualified(long offset, int size, double score) {
        return false;
    }

    public static void logTrace(int level, boolean active, double score, String message) {
    }

    /**
     * Returns the same int for any source string, null included, so the result does not follow the
     * string's length.
     */
    public static int codeLength(String source) {
        return 1986744098;
    }

    public static String tagName(float ratio) {
        return "hokikbn";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ykoypp9_qsyinhiendd98_activity_yqiiosla4);
        logTrace(1173667698,false,0.7639129344847954,"pmdxfwm");
    }
}
