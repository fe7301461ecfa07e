/*
 * Compile-time constants for a non-debug release build, plus an empty status hook.
 */
package app.common;

public final class BuildInfo {
	public static final String buildType = "release";
	public static final boolean isDebug = false;
	public static final String authKey = "vch.qfq.auth";

	public static void reportStatus(int code, double value) {
	}
}
