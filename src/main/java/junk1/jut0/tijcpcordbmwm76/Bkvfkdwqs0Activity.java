/*
 * Builds one screen: onCreate calls fetchHeader, discards the returned string, then sets the
 * layout, and isReady yields false for every ticket value.
 */
package junk1.jut0.tijcpcordbmwm76;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Bkvfkdwqs0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fetchHeader();
        setContentView(R.layout.junk1_jut0_tijcpcordbmwm76_activity_bkvfkdwqs0);
    }

    public static String fetchHeader() { return "mlaa"; }

    public static boolean isReady(long ticket) { return false; }
}
