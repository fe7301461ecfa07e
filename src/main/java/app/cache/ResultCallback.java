/*
 * Asynchronous result contract: onSuccess receives the parsed response, while error() signals
 * failure without details.
 */
package app.cache;

public interface ResultCallback<T> {
  void onSuccess(T result);

  void error();
}
