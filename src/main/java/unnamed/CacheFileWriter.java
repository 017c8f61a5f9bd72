/*
 * Writes one fragment of a data spec into a new file in a media cache, then registers that file
 * with the cache. open reserves a file in the cache directory and points a buffered stream at it.
 * closeFile flushes the stream and, under the cache's monitor, turns the written file into a cache
 * span. The two methods must alternate, because closeFile relies on the file that open set. Both
 * the cache index and the eviction policy are reached through the shared MediaCache, which is
 * locked around each change.
 */
package unnamed;

import androidx.media3.datasource.cache.Cache.CacheException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import androidx.media3.datasource.DataSpec;

public final class CacheFileWriter {
    public File file;
    public DataSpec dataSpec;
    /**
     * Bytes written to the current file. It is reset to 0 by open and read by closeFile as the
     * span length.
     */
    public long bytesWritten;
    /**
     * Bytes of the whole data spec already written, across earlier files. It offsets both the
     * start position and the remaining length in open.
     */
    public long dataSpecBytesWritten;
    /**
     * Largest number of bytes one file may take when the spec's length is known.
     */
    public long fragmentSize;
    public OutputStream outputStream;
    public RecyclableBufferedStream bufferedStream;
    public final MediaCache cache;
    public final long defaultFragmentSize;

    public CacheFileWriter(MediaCache mediaCache) {
        mediaCache.getClass();
        this.cache = mediaCache;
        this.defaultFragmentSize = 5242880L;
    }

    /**
     * Does nothing if no file is open, so calling it twice in a row is harmless.
     */
    public final void closeFile() throws IOException {
        OutputStream outputStream = this.outputStream;
        if (outputStream == null) {
            return;
        }
        try {
            outputStream.flush();
        }
        catch(Throwable flushError) {
            IoUtils.closeQuietly(this.outputStream);
            this.outputStream = null;
            File failedFile = this.file;
            this.file = null;
            failedFile.delete();
            throw flushError;
        }
        IoUtils.closeQuietly(this.outputStream);
        this.outputStream = null;
        File closedFile = this.file;
        this.file = null;
        MediaCache mediaCache = this.cache;
        long length = this.bytesWritten;
        // The index and the span list are changed only while holding the cache's monitor, which
        // open also takes.
        synchronized(mediaCache) {
            if(closedFile.exists()) {
                // An empty file is deleted instead of being indexed as a zero-length span.
                if(length == 0L) {
                    closedFile.delete();
                    return;
                }

                // -9223372036854775807L marks an unset last-touch timestamp
                CacheEntry2 span = CacheEntry2.fromFile(closedFile, length, -9223372036854775807L, mediaCache.contentIndex);
                span.getClass();
                ContentEntry content = mediaCache.contentIndex.get(span.key);
                content.getClass();
                // The written range must still be locked for this key, and when the content length
                // is known (not -1), the span must end within it.
                Preconditions.checkState(content.isLocked(span.position, span.length));
                long count = CommonUtils.readLongValue(content.metadata);
                if(count != -1L) {
                    Preconditions.checkState(span.position + span.length <= count);
                }

                if(mediaCache.fileIndex != null) {
                    String fileName = closedFile.getName();

                    try {
                        mediaCache.fileIndex.set(span.length, span.lastTouchTimestamp, fileName);
                    }
                    catch(IOException indexError) {
                        throw new CacheException(indexError);
                    }
                }

                // The span is added to the cache before the content index is stored. If storing
                // fails, a CacheException is thrown after the span is already added.
                mediaCache.addSpan(span);

                try {
                    mediaCache.contentIndex.store();
                }
                catch(IOException storeError) {
                    throw new CacheException(storeError);
                }

                // Wakes any threads waiting on the cache monitor for new spans.
                mediaCache.notifyAll();
                return;
            }
        }
    }

    public final void open(DataSpec dataSpec) throws CacheException, FileNotFoundException {
        long specLength = dataSpec.length;
        long requestLength;
        // A spec length of -1 means the length is unknown, so the file is not capped. Otherwise
        // the cap is the smaller of the remaining bytes and the fragment size. For example, a 12
        // MB spec with 10 MB written and a 5 MB fragment size gives min(2, 5) = 2 MB.
        if(specLength == -1L) {
            requestLength = -1L;
        } else {
            requestLength = Math.min(specLength - this.dataSpecBytesWritten, this.fragmentSize);
        }

        MediaCache mediaCache = this.cache;
        String key = dataSpec.key;
        String label = IoUtils.LABEL;
        long written = this.dataSpecBytesWritten;
        // The file starts where the earlier files stopped within the spec.
        long position = dataSpec.position + written;
        File thisFile;
        synchronized(mediaCache) {
            mediaCache.checkInitialization();
            ContentEntry content = mediaCache.contentIndex.get(key);
            content.getClass();
            Preconditions.checkState(content.isLocked(position, requestLength));
            // If the cache directory has vanished, it is recreated and the index is rebuilt before
            // any file is placed in it.
            if(!mediaCache.cacheDir.exists()) {
                MediaCache.createDirectory(mediaCache.cacheDir);
                mediaCache.rebuildIndex();
            }

            EvictionPolicy evictor = mediaCache.evictor;
            // The eviction policy is only told about the new file's size when that size is known.
            if(requestLength != -1L) {
                evictor.onStartFile(mediaCache, requestLength);
            } else {
                evictor.getClass();
            }

            // Files are spread over ten subdirectories, named 0 to 9, chosen at random.
            File directory = new File(mediaCache.cacheDir, Integer.toString(mediaCache.random.nextInt(10)));
            if(!directory.exists()) {
                MediaCache.createDirectory(directory);
            }

            // The file name is derived from the content id, the start position and the current
            // time.
            thisFile = CacheEntry2.cacheFile(directory, content.id, position, System.currentTimeMillis());
        }

        this.file = thisFile;
        FileOutputStream stream = new FileOutputStream(this.file);
        RecyclableBufferedStream buffered = this.bufferedStream;
        // One buffered stream with a 20480-byte buffer is created on first use and re-pointed at
        // each new file after that.
        if(buffered == null) {
            this.bufferedStream = new RecyclableBufferedStream(stream, 20480);
        }
        else {
            buffered.reset(stream);
        }

        this.outputStream = this.bufferedStream;
        this.bytesWritten = 0L;
    }
}
