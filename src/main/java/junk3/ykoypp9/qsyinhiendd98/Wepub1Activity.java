/*
 * Inflates its layout, then calls baseRatio and discards the constant it returns; edgeWeight and
 * greetingText likewise return literals and read no parameters.
 */
package junk3.ykoypp9.qsyinhiendd98;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Wepub1Activity extends Activity {

    public static double baseRatio() {
        return 0.6667243242707152;
    }

    /**
     * Returns the same result for every val and flag.
     */
    public static double edgeWeight(float val, boolean flag) {
        return 0.7124435111770893;
    }

    public static String greetingText() {
        return "hlbllqocog";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ykoypp9_qsyinhiendd98_activity_wepub1);
        baseRatio();
    }
}
