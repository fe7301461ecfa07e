/*
 * An Android screen that inflates its layout first and then calls buildLabel; the static helpers
 * return fixed values that do not depend on their inputs.
 */
package junk9.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class LabelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_suap9_qtlct96_activity_gbqmsm6);
        buildLabel(false,52265694,"jcvlp",0.7875249254248781);
    }

    /**
     * The returned string is a literal; prefix, count, weight and the case flag do not affect it,
     * and a null prefix gives the same result.
     */
    public static String buildLabel(boolean upperCase,int count,String prefix,double weight) {
        String label = "papotfy";
        return label;
    }

    /**
     * Returns false whether required is true or false.
     */
    public static boolean validateInput(boolean required) {
        boolean valid = false;
        return valid;
    }
}
