/*
 * Describes a file on disk as a cacheable source: it reports the supplied cache key and opens the
 * file as a new stream on each request, without using the context. Two instances are equal only
 * when both the file and the key match.
 */
package unnamed;

import android.content.Context;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import kotlin.jvm.internal.Intrinsics;

public final class FileCacheKey extends Frame {
    public final File file;
    public final String cacheKey;

    public FileCacheKey(File file, String cacheKey) {
        super();

        // Rejects a null key up front with NullPointerException.
        cacheKey.getClass();

        this.file = file;
        this.cacheKey = cacheKey;
    }

    @Override
    public String getCacheKey() {
        return cacheKey;
    }

    @Override
    public InputStream open(Context context) throws IOException {
        // The caller owns and must close the returned stream; a missing file throws
        // FileNotFoundException.
        return new FileInputStream(file);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileCacheKey)) {
            return false;
        }
        FileCacheKey fileCacheKey = (FileCacheKey)obj;
        return file.equals(fileCacheKey.file) && Intrinsics.areEqual(cacheKey, fileCacheKey.cacheKey);
    }

    @Override
    public int hashCode() {
        return (file.hashCode() * 31) + cacheKey.hashCode();
    }

    @Override
    public String toString() {
        return "File(path=" + file + ", cacheKey=" + cacheKey + ")";
    }
}
