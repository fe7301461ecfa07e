/*
 * Holds a single static release method that does nothing.
 */
package app.http;

public final class ThreadUtils2 {
    public static void release() {
    }
}
