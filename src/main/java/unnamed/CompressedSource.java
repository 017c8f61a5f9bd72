/*
 * Wraps a named, tagged data source that is either an in-memory byte array or a file, and opens it
 * as an InputStream on request. The kind field decides which of the two the source field holds,
 * and openStream returns null instead of throwing when there is nothing to read.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.zip.GZIPOutputStream;

public final class CompressedSource {
    /**
     * 0 means source is a byte[]; any other value means source is a File, and a mismatch makes
     * openStream throw ClassCastException.
     */
    public final int kind;
    public final String name;
    public final String tag;
    public final Serializable source;

    public CompressedSource(String name, String tag, Serializable source, int kind) {
        this.kind = kind;
        this.name = name;
        this.tag = tag;
        this.source = source;
    }

    /**
     * The caller owns the returned stream and must close it; for example, a File that names a
     * directory or a missing path yields null.
     */
    public final InputStream openStream() {
        if (this.kind != 0) {
            File file = (File) this.source;
            if (!file.exists() || !file.isFile()) {
                return null;
            } else {
                try {
                    return new FileInputStream(file);
                } catch (FileNotFoundException ignored) {
                    return null;
                }
            }
        } else {
            byte[] bytes = (byte[]) this.source;
            // A null or zero-length array gives null, so callers never get a stream that is empty
            // from the start.
            if (bytes == null || bytes.length == 0) {
                return null;
            } else {
                return new ByteArrayInputStream(bytes);
            }
        }
    }
}
