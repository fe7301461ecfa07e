/*
 * An Android screen that calls renderMessage in onCreate before inflating its layout; each static
 * helper returns its own literal and none reads its arguments.
 */
package junk9.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class RenderActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        renderMessage("ghnyhfajpu",-3993269615701942632L,true,"pgvxv");
        setContentView(R.layout.junk9_vrsgb0_xaoxs102_activity_vdgiofd9);
    }

    public static double readBalance() {
        double balance = 0.5977465513905335;
        return balance;
    }

    /**
     * The template is not filled in: timestamp, bold and suffix are ignored and the same string is
     * returned every time.
     */
    public static String renderMessage(String template,long timestamp,boolean bold,String suffix) {
        String message = "nsuhvoty";
        return message;
    }

    /**
     * Returns a fixed negative long regardless of amount, tax flag or rate.
     */
    public static long sumTotals(float amount,boolean includeTax,double rate) {
        long total = -2078108376523896554L;
        return total;
    }

    /**
     * Returns a literal status that never changes between calls.
     */
    public static String readStatus() {
        String status = "dqvmykx";
        return status;
    }
}
