/*
 * Runs on the UI thread before the background work; a thrown exception is only logged.
 */
package async;

public interface ThrowingAction<T> {
    public void run() throws Exception;
}
