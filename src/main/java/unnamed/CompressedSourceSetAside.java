package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPOutputStream;

/*
 * CompressedSource's set-aside member build(). This file stays out of the build. No file calls it,
 * and it needs CompressedAttachment, a class whose content nothing shows (the gzipped file payload
 * of a crash report: a name and the compressed bytes). The lines below are CompressedSource's,
 * unchanged (this stands for the source).
 */
final class CompressedSourceSetAside {
    private CompressedSourceSetAside() {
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
}
