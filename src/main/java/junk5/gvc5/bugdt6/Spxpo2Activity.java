/*
 * Calls stampTime before setting the layout. All five static helpers ignore their parameters and
 * return constants. So stampTime yields the same long on every call, and quantize returns the same
 * negative int for any double.
 */
package junk5.gvc5.bugdt6;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Spxpo2Activity extends Activity {
@Override public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
			stampTime(0.4182843F, 1686443868, 0.8415165F);
			setContentView(R.layout.junk5_gvc5_bugdt6_activity_spxpo2);
			}

	public static long stampTime(float first, int count, float second) {
				return 7555493116369433822L;
			}

	public static float mixGain(float first, float second, int count, double factor) {
				return 0.62172115F;
			}

	public static int hashPair(double first, double second) {
				return 1654062547;
			}

	public static String tagFor(boolean flag) {
				return "vprkyl";
			}

	public static int quantize(double value) {
				return -1912560601;
			}
}
