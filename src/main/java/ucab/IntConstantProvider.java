/*
 * getConstant returns the same fixed int on every call.
 */
package ucab;

public final class IntConstantProvider {
    public static int getConstant() {
        return 835535161;
    }
}
