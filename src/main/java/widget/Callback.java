/*
 * Single-method callback that signals completion through onDone.
 */
package widget;

public interface Callback {
    void onDone();
}
