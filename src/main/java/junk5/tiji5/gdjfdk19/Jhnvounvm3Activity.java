/*
 * Calls the empty recordSample and then inflates its layout, while composeMessage returns a fixed
 * string.
 */
package junk5.tiji5.gdjfdk19;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Jhnvounvm3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordSample(false, 0.46574903181592253, 0.6481687F);
        setContentView(R.layout.junk5_tiji5_gdjfdk19_activity_jhnvounvm3);
    }

    /**
     * The body is empty, so no sample outlives the call.
     */
    public static void recordSample(boolean warm, double ratio, float gain) {

    }

    /**
     * Neither template nor label is read, so the message never varies with them.
     */
    public static String composeMessage(String template, String label, float decay) {
        return "exhnpic";
    }
}
