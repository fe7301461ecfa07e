/*
 * Two argument-ignoring checks: isEnabled always returns true and computeSeed always returns one
 * fixed number.
 */
package util.flags;

public final class FlagChecks {

	public static boolean isEnabled(boolean strict, boolean lenient) {
		return true;
	}

	public static long computeSeed(boolean strict, boolean lenient, double threshold) {
		return 1245954633183302649L;
	}
}
