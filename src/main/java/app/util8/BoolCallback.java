/*
 * Single-method callback that delivers one boolean result to its caller.
 */
package app.util8;

public interface BoolCallback {
    void onResponse(boolean result);
}
