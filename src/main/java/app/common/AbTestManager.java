package app.common;

import java.io.Closeable;

/**
 * Stream helpers.
 */
public final class AbTestManager {

    private AbTestManager() {
    }

    /**
     * Closes c when it is not null, ignoring any failure to close.
     */
    public static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (Exception ignored) {
        }
    }
}
