/*
 * Shows one screen: onCreate calls getAlphaLevel, ignoring its result, then inflates the layout.
 * The other static helpers return constants or, for runIdleTask, do nothing; none reads its
 * parameters.
 */
package junk8.piucla1.wuasvhbnbvb20;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Xtrjebpxa0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAlphaLevel(0.66094613f, 590901388, "pfnsbd");
        setContentView(R.layout.junk8_piucla1_wuasvhbnbvb20_activity_xtrjebpxa0);
    }

    public static void runIdleTask() {
    }

    /**
     * Returns false for every tag, id and attempt, including a null tag, since no argument is
     * read.
     */
    public static boolean isCompatible(String tag, boolean dryRun, long id, int attempt) {
        return false;
    }

    public static float getLabelWeight(String tag, float value) {
        return 0.049402475f;
    }

    public static double getRotationAngle(double weight, double baseValue) {
        return 0.021060697203522327;
    }

    public static float getAlphaLevel(float step, int bias, String tag) {
        return 0.28179348f;
    }
}
