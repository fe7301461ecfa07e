/*
 * Activity that inflates its layout and then calls combineNames, discarding the fixed long it
 * returns; parseLimit, sizeRatio and wrapText also return literals without reading their input.
 */
package junk3.ykoypp9.qsyinhiendd98;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Yxeyvday5Activity extends Activity {

    /**
     * A null or unparseable value is never rejected, since value is not read.
     */
    public static long parseLimit(String value) {
        return 5264163248323166101L;
    }

    public static long combineNames(boolean active, String first, String second) {
        return -7822915826691253472L;
    }

    public static float sizeRatio(long offset, boolean active, double score, double limit) {
        return 0.08455193f;
    }

    public static String wrapText(String icon, long offset, String message) {
        return "spbyxakcn";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ykoypp9_qsyinhiendd98_activity_yxeyvday5);
        combineNames(true,"hora","aheypnkkd");
    }
}
