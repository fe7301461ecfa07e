/*
 * Calls computeCode with a literal flag and label, discards its fixed result of 2125904223, then
 * sets the layout.
 */
package junk3.nbr9.bxolhyvhtpxpv74;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Tmvqh4Activity extends Activity {
    /**
     * A null label gives the same result, since the label is never read.
     */
    public static int computeCode(boolean flag, String label) {
        int result = 2125904223;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode(false,"muliegse");
        setContentView(R.layout.junk3_nbr9_bxolhyvhtpxpv74_activity_tmvqh4);
    }

}
