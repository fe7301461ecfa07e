/*
 * Calls lookupSize, which returns a fixed int for any tag, including null, and then inflates the
 * activity's layout; nothing is stored.
 */
package junk3.ykoypp9.qsyinhiendd98;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Cnlre7Activity extends Activity {

    public static int lookupSize(String tag) {
        return 382979654;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupSize("sffthi");
        setContentView(R.layout.junk3_ykoypp9_qsyinhiendd98_activity_cnlre7);
    }
}
