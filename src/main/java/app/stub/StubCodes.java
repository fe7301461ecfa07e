/*
 * Returns fixed integer codes; neither method uses its arguments.
 */
package app.stub;

public final class StubCodes {

    public static int getStatusCode() {
        return -838081634;
    }

    public static int computeCode(boolean a, double b, String c) {
        return -170808009;
    }
}
