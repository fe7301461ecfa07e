/*
 * Work that LoadTask runs on a worker thread; an exception turns into a null result.
 */
package async;

public interface TaskBody<T> {
    public T call() throws Exception;
}
