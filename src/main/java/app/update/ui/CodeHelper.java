/*
 * Static helpers that ignore every argument and return the same fixed int, string or true on each
 * call.
 */
package app.update.ui;

public final class CodeHelper {

    public static int codeNumber() {
        return -1383004127;
    }

    public static String codeText(float a, boolean b, double c) {
        return "efwo";
    }

    public static int flagCode(boolean flag) {
        return -638202559;
    }

    public static boolean validate(long d, long e, long f) {
        return true;
    }
}
