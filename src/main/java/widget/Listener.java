/*
 * Observer contract that receives error messages and boolean state changes.
 */
package widget;

public interface Listener {
    void onError(String message);

    void onStateChanged(boolean state);
}
