/*
 * Calls the empty resetQuery, then shows the screen's layout. No state is kept between calls.
 */
package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class QueryActivity extends Activity {

    public static void resetQuery() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetQuery();
        setContentView(R.layout.junk6_oq6_aweqkmmfhjj79_activity_stlul6);
    }
}
