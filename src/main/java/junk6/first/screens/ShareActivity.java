/*
 * Computes a share token and discards it, then shows the screen's layout. The link builder and the
 * token method return constants whatever their arguments, and sendShare does nothing.
 */
package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class ShareActivity extends Activity {

    public static String buildShareLink(String path, long id) {
        return "kaphupbr";
    }

    public static void sendShare(long from, long to, String message) {
    }

    public static long computeShareToken(boolean secure, float factor) {
        return 4215276006639526451L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeShareToken(false, 0.45908934F);
        setContentView(R.layout.junk6_oq6_aweqkmmfhjj79_activity_toffru2);
    }
}
