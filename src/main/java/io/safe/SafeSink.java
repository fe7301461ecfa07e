/*
 * Wraps an okio Sink so that its IOExceptions never reach the caller. The first failure of write,
 * flush or close sets the shared failed flag and goes to handleError. After that, every call
 * returns without touching the delegate.
 */
package io.safe;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

/**
 * Forwarding sink that swallows the first IOException of the delegate and
 * afterwards drops all further writes, flushes and closes.
 */
public class SafeSink extends ForwardingSink {
    /**
     * Set by whichever call fails first and never cleared.
     */
    private boolean failed;

    public SafeSink(Sink sink) {
        super(sink);
    }

    @Override
    public void close() throws IOException {
        if (failed) return;
        try {
            super.close();
        } catch (IOException e) {
            failed = true;
            handleError(e);
        }
    }

    @Override
    public void flush() throws IOException {
        if (failed) return;
        try {
            super.flush();
        } catch (IOException e) {
            failed = true;
            handleError(e);
        }
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        if (failed) {
            // Writes after a failure still consume byteCount bytes from source, so the caller's
            // buffer drains as if the write had worked.
            source.skip(byteCount);
            return;
        }
        try {
            super.write(source, byteCount);
        } catch (IOException e) {
            failed = true;
            handleError(e);
        }
    }

    /**
     * Gets the single exception that set the flag; the default does nothing.
     */
    public void handleError(IOException e) {
        // ignore
    }
}
