/*
 * Static helpers whose bodies ignore their arguments: recordEvent does nothing, and the other
 * methods return fixed values.
 */
package app.common;

public final class AppUtil {
	public static void recordEvent(int code, double value, float ratio, int count) {
	}

	public static int versionCode() {
		return 140354372;
	}

    public static double scoreFactor(boolean isReverse,String text,float weight, int position) {
	    return 0.6936691511135398;
	}

	public static boolean isEnabled(String key, double value, boolean enabled) {
		return true;
	}

	public static String mask(String text) {
		return "qdabrp";
	}
}
