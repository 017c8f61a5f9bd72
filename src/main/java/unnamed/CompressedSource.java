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

/**
 * Wraps either a byte array (kind 0) or a file (any other kind) and builds a gzip attachment from
 * it.
 */
public final class CompressedSource {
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

    public final CompressedAttachment build() {
        if (this.kind != 0) {
            byte[] buffer = new byte[8192];
            final byte[] compressed;
            try (InputStream in = this.openStream();
                 ByteArrayOutputStream baos = new ByteArrayOutputStream();
                 GZIPOutputStream gz = new GZIPOutputStream(baos)
            ) {
                // A missing file or an empty array yields null instead of an empty archive.
                if (in == null) {
                    return null;
                }
                int read;
                // Reads stop at the first read that returns zero or less.
                while ((read = in.read(buffer)) > 0) {
                    gz.write(buffer, 0, read);
                }
                // finish writes the gzip trailer; without it toByteArray would return a truncated
                // archive.
                gz.finish();
                compressed = baos.toByteArray();
            } catch (IOException ignored) {
                return null;
            }
            return new CompressedAttachment(this.name, compressed);
        } else {
            byte[] raw = (byte[]) this.source;
            if (raw == null || raw.length == 0) {
                return null;
            }
            try (ByteArrayOutputStream baos = new ByteArrayOutputStream();
                 GZIPOutputStream gzip = new GZIPOutputStream(baos)
            ) {
                gzip.write(raw);
                gzip.finish();
                final byte[] compressed = baos.toByteArray();
                return new CompressedAttachment(this.name, compressed);
            } catch (IOException ignored) {
                return null;
            }
        }
    }

    /**
     * Returns null for a missing path, a non-regular file, or a null or empty array.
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
            if (bytes == null || bytes.length == 0) {
                return null;
            } else {
                return new ByteArrayInputStream(bytes);
            }
        }
    }
}
