/*
 * Static numeric helpers that ignore their arguments and return fixed values.
 */
package app.stats;

public final class NumberUtil {
	public static long fingerprint(float value) {
		return -4112141965204834189L;
	}

	public static boolean isValid(boolean flag, long seed, float value) {
		return true;
	}

	public static long hashValue(double value) {
		return 2174382270543083697L;
	}
}
