/*
 * Deprecated callback that takes a skip flag, a float progress and a String.
 */
package callbacks;

@Deprecated
public interface StateListener {
	public void onStateChanged(boolean skipStart, float skipProgress,
			String skipNum);
}
