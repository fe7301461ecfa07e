/*
 * Streams a body from an upstream Source into a single file laid out as a 32-byte header, then the
 * body, then the metadata, while serving the same bytes to any number of readers. create()
 * truncates the file and writes a dirty header. Readers from newSource() take turns acting as the
 * writer thread: it pulls upstream, appends to the file and to cleanBuffer, then wakes the waiting
 * readers. Other readers copy from cleanBuffer or the file. When upstream ends, commit() writes
 * the metadata and then the clean header. open() reloads a committed file, and the file handle is
 * released when the last reader closes.
 */
package app.cache2;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import okio.Buffer;
import okio.ByteString;
import okio.Source;
import okio.Timeout;

import app.common.AbTestManager;

/** A cache entry. Each file consists of a header, followed by body, followed by metadata. */
public final class CacheEntry {
    /** 16 bytes. Magic of a complete, valid file. */
    public static final ByteString CACHE_HEADER = ByteString.encodeUtf8("OkHttp cache v1\n");
    /** 32 bytes. Magic, then body length, then metadata length. */
    private static final long HEADER_SIZE = 32L;

    /** 16 bytes. Magic of a file that is still being written. */
    public static final ByteString DIRTY_MARKER = ByteString.encodeUtf8("OkHttp DIRTY :(\n");

    /** Read source: upstream. */
    private static final int METADATA_INDEX = 1;
    /** Read source: the file. */
    private static final int BODY_INDEX = 2;
    /** The file channel may be changed to null. This happens whenever all streams are closed. */
    public RandomAccessFile file;

    /** 数据源 */
    public Source source;
    /** True if {@link #source} has been exhausted normally. */
    public boolean sourceExhausted;
    /** The current size of the body in bytes. */
    public long length;

    /** Max bytes read from {@link #source} at once and kept in {@link #cleanBuffer}. */
    public final long maxSize;

    /**
     * Written right after the body by commit and read back from the same place by open().
     */
    private final ByteString metadata;

    /**
     * Number of EntrySource objects not yet closed, guarded by this entry's monitor; when close()
     * drops it to zero the file is released.
     */
    public int openCount;

    /**
     * Thread currently pulling from source, or null; only one reader reads upstream at a time
     * while the others wait on this entry's monitor.
     */
    public Thread writer;

    /** Data just read from {@link #source}, before it is copied to the file and {@link #cleanBuffer}. */
    public final Buffer upstreamBuffer = new Buffer();

    /** The most recent body bytes, at most {@link #maxSize}, served to readers from memory. */
    public final Buffer cleanBuffer = new Buffer();

    private CacheEntry(RandomAccessFile file, Source source, long length, ByteString metadata, long maxSize) {
        this.file = file;
        this.source = source;
        // With no source, as in open(), the entry counts as already exhausted, so readers stop at
        // length instead of waiting for upstream data.
        this.sourceExhausted = (source == null);
        this.length = length;
        this.metadata = metadata;
        this.maxSize = maxSize;
    }

    /** Open the snapshot entry . */
    public static CacheEntry open(File directory) throws IOException {
        RandomAccessFile file = new RandomAccessFile(directory, "rw");
        boolean success = false;
        try {
            FileChannelIo fileChannel = new FileChannelIo(file.getChannel());

            //读Header
            Buffer header = new Buffer();
            // Loads the whole header: the 16-byte magic and the two 8-byte lengths that the
            // readLong calls below consume in order.
            fileChannel.readAt(0, header, HEADER_SIZE);
            // Only the clean magic passes; a file still carrying DIRTY_MARKER or any other bytes
            // fails here and the finally block closes it.
            if(!header.readByteString(CACHE_HEADER.size()).equals(CACHE_HEADER)){
                throw new IOException("unreadable cache file");
            }

            //读MetaData
            long entryLen = header.readLong();
            final long metadataSize = header.readLong();
            Buffer metadataBuffer = new Buffer();
            // The metadata starts where the body ends, so a body length of 100 puts it at byte
            // 132.
            fileChannel.readAt(HEADER_SIZE + entryLen, metadataBuffer, metadataSize);
            ByteString metadataBytes = metadataBuffer.readByteString();
            // maxSize 0 keeps cleanBuffer empty, so every read of a reopened entry goes to the
            // file.
            CacheEntry entry = new CacheEntry(file, null, entryLen, metadataBytes, 0);
            success = true;
            return entry;
        } finally {
            // On success the returned entry owns the file, so it is closed only on failure.
            if (!success) {
                AbTestManager.closeQuietly(file);
            }
        }
    }

    /**
     * Starts with length 0, openCount 0 and no writer; readers come from newSource().
     */
    public static CacheEntry create(File directory, Source source, ByteString metadata, long maxSize) throws IOException{
        RandomAccessFile file = new RandomAccessFile(directory, "rw");
        CacheEntry cacheEntry = new CacheEntry(file, source, 0, metadata, maxSize);

        //写文件
        file.setLength(0);
        // The dirty marker and the -1 lengths stay in place until commit overwrites them, so
        // open() rejects an unfinished file.
        cacheEntry.writeHeader(DIRTY_MARKER, -1L, -1L);
        return cacheEntry;
    }

    /**
     * pos is the body length, so the metadata lands immediately after the body bytes.
     */
    private void writeMetadata(long pos) throws IOException{
        Buffer metadataSource = new Buffer();
        metadataSource.write(metadata);
        new FileChannelIo(file.getChannel()).writeAt(
                HEADER_SIZE + pos,            //肯定在Header之后写
                metadataSource,
                metadata.size());
    }

    /**
     * 写header
     */
    private void writeHeader(ByteString magic, long entryLen, long metadataLen) throws IOException {
        // A 16-byte magic plus two 8-byte longs makes 32 bytes; the size check rejects a magic of
        // any other length.
        Buffer sink = new Buffer();
        sink.write(magic);
        sink.writeLong(entryLen);
        sink.writeLong(metadataLen);
        if(sink.size() != HEADER_SIZE){
            throw new IllegalArgumentException();
        }

        //写文件
        FileChannelIo fileChannel = new FileChannelIo(file.getChannel());
        // Writing at offset 0 overwrites the previous header in place.
        fileChannel.writeAt(0, sink, HEADER_SIZE);
    }

    public ByteString getMetadata(){
        return metadata;
    }

    public boolean isClosed(){
        return file == null;
    }

    public Source newSource(){
        synchronized (this){
            if(file == null){
                return null;
            }
            // The count is raised under the lock, so a concurrent last close() cannot release the
            // file between the null check and the increment.
            openCount += 1;
        }

        return new EntrySource();
    }

    /**
     * Each instance keeps its own body position, while the entry's length, buffers and writer
     * state are shared.
     */
    public class EntrySource implements Source {
        private final Timeout timeout = new Timeout();
        /**
         * Set to null by close(), after which read() throws.
         */
        private FileChannelIo fileChannel = new FileChannelIo(file.getChannel());
        /**
         * Offset into the body, not counting the header.
         */
        private long position;

        public EntrySource(){
        }

        @Override public long read(Buffer sink, long byteCount) throws IOException {
            if(fileChannel == null){
                throw new IllegalStateException("closed");
            }

            long newPos;
            long fileBytesToRead = 0;
            int readFrom;

            // All decisions run under the entry's lock; upstream and file I/O happen after it is
            // released.
            synchronized (CacheEntry.this){
                while (true) {
                    // Snapshot of the body length, taken again on each pass after a wait.
                    newPos = length;
                    if (position == newPos) {
                        if (sourceExhausted) {
                            return -1;
                        }
                        // Caught up with no active writer: this reader takes the writer role and
                        // reads upstream outside the lock.
                        if (writer == null) {
                            //设置writer
                            writer = Thread.currentThread();
                            readFrom = 1;
                            break;
                        }
                        // Another thread is writing; wait for its notifyAll, then re-check from
                        // the top.
                        timeout.waitUntilNotified(CacheEntry.this);
                        continue;
                    }

                    // cleanBuffer holds the last bytes up to length, so with length 1000 and 300
                    // buffered the offset is 700. Position 500 is read from the file; position 800
                    // copies from buffer index 100.
                    long bufferOffset = newPos - cleanBuffer.size();
                    if (position < bufferOffset) {
                        readFrom = 2;
                        // Bounded by newPos so only bytes already written to the file are read.
                        fileBytesToRead = Math.min(byteCount, newPos - position); // Bounded by entry size.
                        break;
                    }

                    //从内存取数据，避免读文件
                    long cacheBytesToRead = Math.min(byteCount, newPos - position);
                    cleanBuffer.copyTo(sink, position - bufferOffset, cacheBytesToRead);
                    position += cacheBytesToRead;
                    return cacheBytesToRead;
                }
            }

            //读写流程, 在同步锁之外执行
            switch (readFrom) {
                case 1:
                    long bytesRead;
                    try {
                        // Reads up to maxSize bytes regardless of byteCount.
                        bytesRead = source.read(upstreamBuffer, maxSize);
                        // Upstream is exhausted: commit the entry
                        if (bytesRead == -1) {
                            // Upstream ended at this reader's position, so newPos is the final
                            // body length.
                            commit(newPos);
                            return -1L;
                        }

                        //更新缓存和文件
                        long upstreamBytesRead = Math.min(bytesRead, byteCount);
                        upstreamBuffer.copyTo(sink, 0, upstreamBytesRead);
                        position += upstreamBytesRead;

                        // Writing a clone leaves upstreamBuffer intact for the cleanBuffer copy
                        // below.
                        fileChannel.writeAt(newPos + HEADER_SIZE, upstreamBuffer.clone(), bytesRead);

                        synchronized (CacheEntry.this) {
                            // Moves the bytes out of upstreamBuffer, leaving it empty for the next
                            // upstream read.
                            cleanBuffer.write(upstreamBuffer, bytesRead);
                            if (cleanBuffer.size() > maxSize) {
                                // Drops the oldest bytes so that only the newest maxSize bytes
                                // stay in memory.
                                cleanBuffer.skip(cleanBuffer.size() - maxSize);
                            }
                            // length grows only after the file write, so other readers never see
                            // bytes that are not yet on disk.
                            length += bytesRead;
                        }

                        return upstreamBytesRead;
                    } finally {
                        synchronized (CacheEntry.this) {
                            // Runs on return and on exceptions, so waiting readers are always
                            // woken and one of them can become the writer.
                            writer = null;
                            // Even if we failed an operation we need to notify readers that a change occurred and that
                            // they should try reading again.
                            CacheEntry.this.notifyAll();
                        }
                    }

                case 2:
                    // Uses the count fixed under the lock rather than the caller's request.
                    byteCount = fileBytesToRead;

                    //读文件
                    fileChannel.readAt(position + HEADER_SIZE, sink, byteCount);
                    position = position + byteCount;
                    return byteCount;

                default:
                    throw new AssertionError();
            }
        }

        @Override public Timeout timeout() {
            return timeout;
        }

        @Override public void close() throws IOException {
            // A second close() does nothing, so openCount is decremented once per source.
            if (fileChannel == null) return;
            fileChannel = null;

            RandomAccessFile fileToClose = null;
            synchronized (CacheEntry.this) {
                // The last closer detaches the file under the lock and closes it outside.
                final int newCount = --openCount;
                if (newCount == 0) {
                    fileToClose = file;
                    file = null;
                }
            }
            if (fileToClose != null) {
                AbTestManager.closeQuietly(fileToClose);
            }
        }
    }

    /**
     * bodyLen is where the metadata goes; the clean header is written only after the metadata has
     * been forced to storage.
     */
    public void commit(long bodyLen) throws IOException{
        //写Metadata
        writeMetadata(bodyLen);

        //文件Sync
        file.getChannel().force(false);

        //写Header
        writeHeader(CACHE_HEADER, bodyLen, metadata.size());
        // Forces the new header too, so the committed state is stored before readers are told the
        // source is exhausted.
        file.getChannel().force(false);

        synchronized (this){
            // Set under the lock so readers that reach length see it and return -1.
            sourceExhausted = true;
        }

        //关闭远程流
        AbTestManager.closeQuietly(source);
        source = null;
    }


}
