/*
 * Calls isActive, which always yields true, and then sets the activity's layout. logEvent has an
 * empty body and records nothing, and buildName and computeHash return constants unrelated to
 * their arguments.
 */
package junk3.nbr9.bxolhyvhtpxpv74;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Baphtek5Activity extends Activity {
    public static boolean isActive() {
        boolean result = true;
        return result;
    }

    public static void logEvent(float ratio, String label, int count) {
    }

    public static String buildName(String prefix, float ratio) {
        String result = "kqispmj";
        return result;
    }

    /**
     * Swapping first and second, or passing NaN, gives the same hash.
     */
    public static int computeHash(float first, float second) {
        int result = 704796917;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk3_nbr9_bxolhyvhtpxpv74_activity_baphtek5);
    }

}
