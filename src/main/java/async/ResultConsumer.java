/*
 * Receives LoadTask's result on the UI thread; the value may be null.
 */
package async;

public interface ResultConsumer<T> {
    public void accept(T result);
}
