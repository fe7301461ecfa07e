package app.cache2;

import java.io.IOException;
import java.nio.channels.FileChannel;

import okio.Buffer;

public final class FileChannelIo {
    private final FileChannel channel;

    public FileChannelIo(FileChannel channel) {
        this.channel = channel;
    }

    public void writeAt(long pos, Buffer source, long byteCount) throws IOException {
        // The count must not be negative or larger than the bytes the buffer holds.
        if (byteCount < 0 || byteCount > source.size()) {
            throw new IndexOutOfBoundsException();
        }
        long bytesWritten = 0;
        while (byteCount > 0) {
            // Each positional transfer leaves the channel's own position untouched; pos and
            // byteCount advance by whatever moved until nothing is left.
            bytesWritten = channel.transferFrom(source, pos, byteCount);
            pos += bytesWritten;
            byteCount -= bytesWritten;
        }
    }

    public void readAt(long pos, Buffer sink, long byteCount) throws IOException {
        if (byteCount < 0) {
            throw new IndexOutOfBoundsException();
        }
        long bytesRead = 0;
        while (byteCount > 0) {
            // Positional read into the buffer, repeated for short transfers.
            bytesRead = channel.transferTo(pos, byteCount, sink);
            pos += bytesRead;
            byteCount -= bytesRead;
        }
    }
}
