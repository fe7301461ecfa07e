/*
 * An Android activity that calls computeResult, discards the float it returns, and inflates its
 * layout; both static helpers take no input and return fixed float literals.
 */
package junk8.xlww5.abcsnxwyvjjat113;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Dnpmdtta5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeResult();
        setContentView(R.layout.junk8_xlww5_abcsnxwyvjjat113_activity_dnpmdtta5);
    }

    public static float computeResult() {
        float result = 0.050302923F;
        return result;
    }

    public static float getBorderWidth() {
        float width = 0.26469773F;
        return width;
    }

}
