/*
 * Callback that takes any number of boolean results in one call through varargs.
 */
package app.dialer;

public interface Callback {
    void onResult(boolean... result);
}
