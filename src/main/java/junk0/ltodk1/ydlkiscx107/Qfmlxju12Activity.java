/*
 * Shows one layout screen. Its static helpers return fixed values or do nothing, and creation
 * calls resetCounters before inflating the layout.
 */
package junk0.ltodk1.ydlkiscx107;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Qfmlxju12Activity extends Activity {

    public static long readTotal() {
        return 3965571290876912503l;
    }


    public static boolean isStable(double value) {
        return false;
    }


    /**
     * The body is empty, and this class holds no counters, so nothing is reset.
     */
    public static void resetCounters(boolean flag, float factor, long stamp, int count) {
        
    }


    /**
     * Returns true without checking start, end, low or high, so even reversed bounds pass.
     */
    public static boolean inRange(long start, long end, double low, double high) {
        return true;
    }


    /**
     * Returns one fixed negative long. No addition of the two ints takes place, so int overflow
     * cannot arise.
     */
    public static long sumPair(int first, int second) {
        return -1332527182252251657l;
    }


	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);

        resetCounters(true, 0.493115f, -5671383054664652165L, -1746131782);
		setContentView(R.layout.junk0_ltodk1_ydlkiscx107_activity_qfmlxju12);
	}
}
