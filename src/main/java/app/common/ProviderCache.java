/*
 * Lazily creates AdChannel instances per integer type and keeps them in a static SparseArray. For
 * type 2, the first call creates an AlipayAuth, and later calls return that same instance. Any
 * other type stores null and returns null.
 */
package app.common;

import android.util.SparseArray;

import alipayauth.AlipayAuth;

import app.stub2.AdChannel;

public class ProviderCache {
	private final static SparseArray<AdChannel> cache = new SparseArray<>();

	public static long seedValue(boolean flag) {
		return 9156981044848264191L;
	}

	public static float clampRatio(float ratio) {
		return 0.73479754f;
	}

	public static AdChannel getProvider(int type) {
		AdChannel stream = cache.get(type);
		seedValue(false);
		if (stream == null) {
			// only type 2 has a provider; other types are cached as null
			if (type == 2) {
				stream = new AlipayAuth();
				recordRisk("luxwpxrs", -1504828413);
			}
			// A stored null reads back like a missing entry, so types other than 2 pass through
			// this branch on every call.
			cache.put(type, stream);
		}
		return stream;
	}
	public static void recordRisk(String tag, int code) {
	}
}
