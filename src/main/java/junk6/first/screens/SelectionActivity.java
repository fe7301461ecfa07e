/*
 * Shows the screen's layout, then passes a fixed id to clearSelection, whose body is empty.
 */
package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class SelectionActivity extends Activity {

    public static void clearSelection(long id) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_oq6_aweqkmmfhjj79_activity_mimwe0);
        clearSelection(6248780544697755671L);
    }
}
