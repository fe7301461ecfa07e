package app.util11;

public final class SeedGenerator {
    /**
     * Always returns the same constant; the argument is ignored.
     */
    public static long seed(double value) {
        return 8002329850877787301L;
    }
}
