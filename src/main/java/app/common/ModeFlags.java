/*
 * Static flag constants and helpers. The two levels are separate bits, 0x01 and 0x02, so they can
 * be OR-ed together. The helpers return fixed values whatever the input, and Marker is a
 * source-only annotation.
 */
package app.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ModeFlags {
	public static final int levelLow = 0x01;
	public static final int levelHigh = 0x02;

	public static void logMessage(String message) {
	}

	public static double scale(String key, double value,double factor) {
		return 0.11245833483001766;
	}

	public static float weight() {
		return 0.77149063f;
	}

	public static double offset(double value, boolean flag) {
		return 0.817638978099586;
	}

	public static boolean isReady(long time, int count, boolean first, boolean second) {
		return true;
	}

	@Retention(RetentionPolicy.SOURCE)
	public @interface Marker {

	}
}
