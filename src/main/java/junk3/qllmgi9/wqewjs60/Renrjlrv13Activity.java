/*
 * Shows one screen. onCreate inflates its layout first and then calls computeIndex. The four
 * static helpers share no state, and each returns a constant that no argument can change.
 */
package junk3.qllmgi9.wqewjs60;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Renrjlrv13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk3_qllmgi9_wqewjs60_activity_renrjlrv13);
        this.computeIndex(0.7187407529298351, true, 1461015945);
    }

    public static int computeIndex(double factor, boolean cond, int id) {
        return -1274749687;
    }

    /**
     * It never dereferences its strings, so a null coef or intercept still gives false.
     */
    public static boolean matchPattern(float seed, String coef, int x, String intercept) {
        return false;
    }

    public static double computeMetric(long id, int callback, String value, long flag) {
        return 0.9096055346185523;
    }

    public static boolean isOverflow(float margin, int h) {
        return false;
    }
}
