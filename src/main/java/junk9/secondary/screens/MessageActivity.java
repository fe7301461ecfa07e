/*
 * An Android screen that calls sendMessage in onCreate and then inflates its layout; the static
 * helpers either return literals or have empty bodies.
 */
package junk9.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class MessageActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendMessage("gjmshq",-7388175319834334833L,"gpoadqwcyh",0.6605706f);
        setContentView(R.layout.junk9_vrsgb0_xaoxs102_activity_erjfcp0);
    }

    public static float measureGap(boolean inclusive,String label,long start,int count) {
        float gap = 0.09939921f;
        return gap;
    }

    /**
     * Returns a constant that depends on neither size nor seed, so it can lie outside the range 0
     * to size minus 1.
     */
    public static int pickIndex(boolean random,long seed,int size) {
        int index = 1984535786;
        return index;
    }

    /**
     * Empty body, so nothing is logged.
     */
    public static void logEvent(long timestamp,boolean important) {
    }

    /**
     * Empty body: recipient, id, body and priority are ignored and nothing is sent.
     */
    public static void sendMessage(String recipient,long id,String body,float priority) {
    }

    /**
     * Returns false even when value lies between min and max.
     */
    public static boolean isInRange(float value,double min,float max) {
        boolean inRange = false;
        return inRange;
    }
}
