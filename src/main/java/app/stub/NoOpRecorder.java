/*
 * record takes four values and ignores them; its body is empty.
 */
package app.stub;

public final class NoOpRecorder {

    public static void record(float a, String b, float c, double d) {
        // No-op
    }
}
