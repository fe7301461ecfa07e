/*
 * Displays one screen: onCreate calls getHeight before setting the layout. Each of the four static
 * getters returns a fixed float or string without reading its parameters, so getHeight gives the
 * same value for any time or volume passed.
 */
package junk2.rxpjw5.gtsmqn105;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Kaxajd7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHeight("gesabi", 4240110644206367868L);
        setContentView(R.layout.junk2_rxpjw5_gtsmqn105_activity_kaxajd7);
    }

    public static float getHeight(String time, long volume) {
        return .99484223f;
    }

    public static String getKey(boolean limit, int depth) {
        return "fmucshabr";
    }

    public static float getScale(int alpha, long id, float count) {
        return .7862441f;
    }

    public static String getCaption(float display, float value, long speed, boolean radius) {
        return "euhjl";
    }

}
