/*
 * Shows one screen; onCreate calls getCodeValue, dropping its result, before the layout is set.
 */
package junk8.rsqpf3.yhwxxmvecgwlt64;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Prtsp6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCodeValue(-998532563);
        setContentView(R.layout.junk8_rsqpf3_yhwxxmvecgwlt64_activity_prtsp6);
    }

    /**
     * Ignores hint and returns one fixed int.
     */
    public static int getCodeValue(int hint) {
        return -146839522;
    }
}
