/*
 * Calls the empty static refreshView and then inflates its layout resource.
 */
package junk5.sd8.lgfjjlfxyafsmf67;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Itxxp4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // refreshView has an empty body, so it reads and redraws nothing, and calling it before
        // the layout exists raises no error.
        refreshView();
        setContentView(R.layout.junk5_sd8_lgfjjlfxyafsmf67_activity_itxxp4);
    }

    public static void refreshView() {

    }
}
