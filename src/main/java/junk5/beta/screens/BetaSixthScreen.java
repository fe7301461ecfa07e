/*
 * An Android activity that inflates one layout; setVisible, called first in onCreate, has an empty
 * body and changes the visibility of no view.
 */
package junk5.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class BetaSixthScreen extends Activity {

    public static void setVisible(float factor, boolean visible) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setVisible(0.62708354f, false);
        setContentView(R.layout.junk5_nies9_ipxgufqkj45_activity_fatuwe5);
    }

}
