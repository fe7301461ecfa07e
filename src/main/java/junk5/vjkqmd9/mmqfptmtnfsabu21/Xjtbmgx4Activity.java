/*
 * Displays one fixed layout on creation after calling computeSum, whose constant result is
 * dropped.
 */
package junk5.vjkqmd9.mmqfptmtnfsabu21;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Xjtbmgx4Activity extends Activity {
    /**
     * Ignores all four arguments, so the large longs passed in can cause no overflow.
     */
    public static int computeSum(long width, long height, int scale, long offset) {
        return -1993331254;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSum(-8218281389887611303L, 3198508891299949058L, -940863811, 4707196245787545535L);
        setContentView(R.layout.junk5_vjkqmd9_mmqfptmtnfsabu21_activity_xjtbmgx4);
    }
}
