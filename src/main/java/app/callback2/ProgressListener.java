/*
 * Callback reporting how many bytes have been read so far out of the total.
 */
package app.callback2;

public interface ProgressListener {
	public void onProgress(int readBytes, int totalBytes);
}
